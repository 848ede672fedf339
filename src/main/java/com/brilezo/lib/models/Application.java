/*
 * Holds one promoted app as Gson fills it from the promo API's JSON: each field takes the value
 * under its @SerializedName key. JsonListAdapter reads the name, icon and URL from the getters.
 */
package com.brilezo.lib.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one promoted app: its name, icon and banner image URLs, the URL that opens it
 * in the store, and a short description.
 */
public class Application {

    @SerializedName("app_name")
    @Expose
    private String appName;

    @SerializedName("icon")
    @Expose
    private String icon;

    @SerializedName("banner")
    @Expose
    private String banner;

    @SerializedName("app_url")
    @Expose
    private String appUrl;

    @SerializedName("description")
    @Expose
    private String description;

    public String getAppName() {
        return appName;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getBanner() {
        return banner;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * The setters let a model be built by hand; a key missing from the JSON leaves its field null.
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
