package com.belriza.avislearningapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Status plus one page of a category's study materials; an empty list ends the paging.
 */
public class MaterialCategoryResponceModel {

    @SerializedName("status")
    public StatusModel status;
    /**
     * Stays null if the reply has no "response" key; an empty page arrives as [].
     */
    @SerializedName("response")
    public List<MaterialCategoryModel> response = null;

    public List<MaterialCategoryModel> getResponse() {
        return response;
    }

    public StatusModel getStatus() {
        return status;
    }
}
