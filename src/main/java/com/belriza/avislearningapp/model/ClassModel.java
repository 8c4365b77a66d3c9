package com.belriza.avislearningapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * One live class: title, HTML description, publish date and the YouTube id of its video.
 */
public class ClassModel {

    @SerializedName("title")
    public String title;
    /**
     * HTML, to be rendered as HTML.
     */
    @SerializedName("description")
    public String description;
    /**
     * Kept as the server's date string; nothing here parses it.
     */
    @SerializedName("publish_date")
    public String publishDate;
    /**
     * Only the video id, not a full URL.
     */
    @SerializedName("video_code")
    public String videoCode;

    public String getDescription() {
        return description;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoCode() {
        return videoCode;
    }
}
