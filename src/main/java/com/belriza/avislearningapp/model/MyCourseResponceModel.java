package com.belriza.avislearningapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Status plus one page of the user's bought courses; an empty list ends the paging.
 */
public class MyCourseResponceModel {

    @SerializedName("status")
    public StatusModel status;
    /**
     * Stays null if the reply has no "response" key; an empty page arrives as [].
     */
    @SerializedName("response")
    public List<MyCourceModel> response = null;

    public List<MyCourceModel> getResponse() {
        return response;
    }

    public StatusModel getStatus() {
        return status;
    }
}
