/*
 * Gson target for a category list reply: a status plus the list under "response". The list starts
 * null, so it stays null, not empty, when the key is missing.
 */
package com.belriza.avislearningapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryResponceModel {

    @SerializedName("status")
    public StatusModel status;
    @SerializedName("response")
    public List<CategoryModel> response = null;

    public List<CategoryModel> getResponse() {
        return response;
    }

    public StatusModel getStatus() {
        return status;
    }

    public void setResponse(List<CategoryModel> response) {
        this.response = response;
    }

    public void setStatus(StatusModel status) {
        this.status = status;
    }
}
