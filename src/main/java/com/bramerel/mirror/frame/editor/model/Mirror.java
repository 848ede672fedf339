/*
 * Plain mutable holder for a mirror layout option: a title plus int dimen, orientation, position
 * and image values, each stored as given with no checks and returned unchanged.
 */
package com.bramerel.mirror.frame.editor.model;

public class Mirror {


    String Title;
    int Dimen;
    int Orientation;
    int Position;
    int Image;

    //constructor
    public Mirror(String title, int dimen, int orientation, int position, int image) {
        this.Title = title;
        this.Dimen = dimen;
        this.Orientation = orientation;
        this.Position = position;
        this.Image = image;
    }

    //getter from here
    public int getDimen() {
        return Dimen;
    }

    public int getImage() {
        return Image;
    }

    public int getOrientation() {
        return Orientation;
    }

    public int getPosition() {
        return Position;
    }

    public String getTitle() {
        return Title;
    }

    //setter from here

    public void setDimen(int dimen) {
        Dimen = dimen;
    }

    public void setImage(int image) {
        Image = image;
    }

    public void setOrientation(int orientation) {
        Orientation = orientation;
    }

    public void setPosition(int position) {
        Position = position;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
