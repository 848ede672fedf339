/*
 * Plain mutable holder for a 3D effect option: a title and int position, dimen, shape, image and
 * width values, each stored as given with no checks and returned unchanged by its getter.
 */
package com.bramerel.mirror.frame.editor.model;

public class ThreeDEffect {


    int Dimen;
    int Position;
    int Width;
    int Shape;
    String Title;
    int Image;


    /**
     * The argument order is title, position, dimen, shape, image, width, which differs from the
     * field order above; because all five ints share a type, a mixed-up call still compiles.
     */
    public ThreeDEffect(String title, int position, int dimen, int shape, int image, int width) {
        Title = title;
        Position = position;
        Dimen = dimen;
        Shape = shape;
        Image = image;
        Width = width;
    }

    public int getDimen() {
        return Dimen;
    }

    public int getImage() {
        return Image;
    }


    public int getPosition() {
        return Position;
    }

    public int getShape() {
        return Shape;
    }

    public String getTitle() {
        return Title;
    }

    public int getWidth() {
        return Width;
    }


    public void setDimen(int dimen) {
        Dimen = dimen;
    }

    public void setImage(int image) {
        Image = image;
    }

    public void setPosition(int position) {
        Position = position;
    }

    public void setShape(int shape) {
        Shape = shape;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setWidth(int width) {
        Width = width;
    }
}
