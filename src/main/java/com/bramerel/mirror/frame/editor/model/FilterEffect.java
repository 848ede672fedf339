/*
 * Pairs an int filter id with a display name and stores both unchanged; the constructor takes the
 * id first and the name second.
 */
package com.bramerel.mirror.frame.editor.model;

public class FilterEffect {

    String filterName;
    int imgFilterID ;

    public FilterEffect(int imgFilterID, String filterName) {
        this.imgFilterID = imgFilterID;
        this.filterName = filterName;
    }

    public String getFilterName() {
        return filterName;
    }

    public int getImgFilterID() {
        return imgFilterID;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public void setImgFilterID(int imgFilterID) {
        this.imgFilterID = imgFilterID;
    }
}
