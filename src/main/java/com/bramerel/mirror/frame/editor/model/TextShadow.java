package com.bramerel.mirror.frame.editor.model;

/**
 * Shadow preset as read by Fragment_Text1: dx is the x offset and dy the y offset.
 * Note the constructor takes radius first.
 */
public class TextShadow {
    int dx;
    int radius;
    int dy;

    public TextShadow(int radius, int dx, int dy) {
        this.radius = radius;
        this.dx = dx;
        this.dy = dy;
    }

    public int getDx() {
        return this.dx;
    }

    public int getRadius() {
        return this.radius;
    }

    public int getDy() {
        return this.dy;
    }

    public void setDx(int dx) {
        this.dx = dx;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setDy(int dy) {
        this.dy = dy;
    }
}
