/*
 * Holds the server's quiz reply as Gson reads it: the questions under response and a StatusModel
 * under status. response stays null when that key is missing, so check it before iterating.
 */
package com.belriza.avislearningapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuizResponceModel {
    @SerializedName("status")
    public StatusModel status;

    @SerializedName("response")
    public List<QuizModel> response = null;

    public List<QuizModel> getResponse() {
        return response;
    }

    public StatusModel getStatus() {
        return status;
    }

    public void setResponse(List<QuizModel> response) {
        this.response = response;
    }

    public void setStatus(StatusModel status) {
        this.status = status;
    }
}
