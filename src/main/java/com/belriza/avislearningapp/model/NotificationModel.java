/*
 * Gson fills title and description by key from each notification row. Missing keys stay null, and
 * the getters return the fields unchanged.
 */
package com.belriza.avislearningapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * One notification: a title and an HTML description.
 */
public class NotificationModel {

    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }
}
