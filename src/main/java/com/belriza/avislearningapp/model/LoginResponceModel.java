package com.belriza.avislearningapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Login reply: the status plus one user object, not a list, under "response".
 */
public class LoginResponceModel {

    @SerializedName("status")
    public StatusModel status;
    /**
     * One object, not a list; null when the reply has no "response" key.
     */
    @SerializedName("response")
    public LoginUserModel response;

    public LoginUserModel getResponse() {
        return response;
    }

    public StatusModel getStatus() {
        return status;
    }
}
