/*
 * Gson target that pairs a status with a list of ClassModel items under "response". The list is
 * null when the key is missing.
 */
package com.belriza.avislearningapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassResponceModel {

    @SerializedName("status")
    public StatusModel status;
    @SerializedName("response")
    public List<ClassModel> response = null;

    public List<ClassModel> getResponse() {
        return response;
    }

    public StatusModel getStatus() {
        return status;
    }

    public void setResponse(List<ClassModel> response) {
        this.response = response;
    }

    public void setStatus(StatusModel status) {
        this.status = status;
    }

}
