package com.belriza.avislearningapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Status plus one page of notifications; an empty list ends the paging.
 */
public class NotificationResponceModel {

    @SerializedName("status")
    public StatusModel status;
    /**
     * Stays null if the reply has no "response" key; an empty page arrives as [].
     */
    @SerializedName("response")
    public List<NotificationModel> response = null;

    public List<NotificationModel> getResponse() {
        return response;
    }

    public StatusModel getStatus() {
        return status;
    }
}
