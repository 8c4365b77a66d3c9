/*
 * Gson fills status and the list of workshops from the workshops reply. If the reply has no
 * "response" key, the list stays null.
 */
package com.belriza.avislearningapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Status plus the list of open workshops.
 */
public class WorkShopResponceModel {

    @SerializedName("status")
    public StatusModel status;
    @SerializedName("response")
    public List<WorkShopModel> response = null;

    public List<WorkShopModel> getResponse() {
        return response;
    }

    public StatusModel getStatus() {
        return status;
    }
}
