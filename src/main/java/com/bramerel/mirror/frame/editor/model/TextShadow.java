package com.bramerel.mirror.frame.editor.model;

/**
 * Shadow preset as read by Fragment_Text1: left is used as the x offset and right as the y offset.
 * Note the constructor takes radius first.
 */
public class TextShadow {
    int left;
    int radius;
    int right;

    public TextShadow(int radius, int left, int right) {
        this.radius = radius;
        this.left = left;
        this.right = right;
    }

    public int getLeft() {
        return this.left;
    }

    public int getRadius() {
        return this.radius;
    }

    public int getRight() {
        return this.right;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setRight(int right) {
        this.right = right;
    }
}
