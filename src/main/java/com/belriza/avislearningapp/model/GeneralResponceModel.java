package com.belriza.avislearningapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply that carries only a status, for calls that store something or send a message.
 */
public class GeneralResponceModel {

    /**
     * Null if the reply has no "status" object.
     */
    @SerializedName("status")
    public StatusModel status;

    public StatusModel getStatus() {
        return status;
    }
}
