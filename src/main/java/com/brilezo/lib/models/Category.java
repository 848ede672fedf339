package com.brilezo.lib.models;

/**
 * One app category on the more apps screen: the id the server knows it by and its title.
 */
public class Category {
    private String appCatId;
    private String categoryName;

    public Category(String appCatId, String categoryName) {
        this.appCatId = appCatId;
        this.categoryName = categoryName;
    }

    public String getAppCatId() {
        return appCatId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
