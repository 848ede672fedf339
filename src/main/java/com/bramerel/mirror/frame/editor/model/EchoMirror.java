/*
 * Plain mutable holder for an echo-mirror entry made of an int id, a title, a position and an int
 * image, each stored as given and returned unchanged.
 */
package com.bramerel.mirror.frame.editor.model;

public class EchoMirror {

    int Id;
    String Title;
    int Position;
    int Image;

    //constructor

    public EchoMirror(int id, String title, int position, int image) {
        this.Id = id;
        this.Title = title;
        this.Position = position;
        this.Image = image;

    }


    //getter from here
    public int getId() {
        return Id;
    }

    public int getImage() {
        return Image;
    }

    public int getPosition() {
        return Position;
    }

    public String getTitle() {
        return Title;
    }

    //setter from here


    public void setId(int id) {
        Id = id;
    }

    public void setImage(int image) {
        Image = image;
    }

    public void setPosition(int position) {
        Position = position;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
