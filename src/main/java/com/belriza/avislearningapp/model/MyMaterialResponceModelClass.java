package com.belriza.avislearningapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Status plus one page of the materials the user uploaded; an empty list ends the paging.
 */
public class MyMaterialResponceModelClass {

    @SerializedName("status")
    public StatusModel status;
    /**
     * Stays null if the reply has no "response" key; an empty page arrives as [].
     */
    @SerializedName("response")
    public List<MyMaterialModelClass> response = null;

    public List<MyMaterialModelClass> getResponse() {
        return response;
    }

    public StatusModel getStatus() {
        return status;
    }
}
