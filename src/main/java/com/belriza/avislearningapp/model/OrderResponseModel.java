package com.belriza.avislearningapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a stored purchase; only the status is read.
 */
public class OrderResponseModel {

    /**
     * Any other keys of the reply are ignored.
     */
    @SerializedName("status")
    public StatusModel status;

    public StatusModel getStatus() {
        return status;
    }
}
