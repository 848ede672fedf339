/*
 * Response body mapped by Gson from the JSON keys "status", "message" and "result". The fragment
 * compares the status and reads the list of applications. result starts as null and stays null
 * when a reply has no "result" key.
 */
package com.brilezo.lib.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApplicationList {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * getResult returns this list itself, so callers see the same list object.
     */
    @SerializedName("result")
    @Expose
    private List<Application> result = null;

    public String getMessage() {
        return message;
    }

    public List<Application> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(List<Application> result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
