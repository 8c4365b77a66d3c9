package com.belriza.avislearningapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Status plus one workshop, not a list, under "response".
 */
public class WorkShopDetailResponceModel {

    @SerializedName("status")
    public StatusModel status;
    /**
     * One object, not a list; null when the reply has no "response" key.
     */
    @SerializedName("response")
    public WorkShopModel response;

    public WorkShopModel getResponse() {
        return response;
    }

    public StatusModel getStatus() {
        return status;
    }
}
