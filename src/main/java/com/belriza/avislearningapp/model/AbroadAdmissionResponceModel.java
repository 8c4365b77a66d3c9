/*
 * Gson target for a reply that carries a status object and a single AbroadAdmissionModel under
 * "response". Either field stays null if its key is absent from the JSON.
 */
package com.belriza.avislearningapp.model;

import com.google.gson.annotations.SerializedName;

public class AbroadAdmissionResponceModel {

    @SerializedName("status")
    public StatusModel status;
    @SerializedName("response")
    public AbroadAdmissionModel response;

    public AbroadAdmissionModel getResponse() {
        return response;
    }

    public StatusModel getStatus() {
        return status;
    }

    public void setResponse(AbroadAdmissionModel response) {
        this.response = response;
    }

    public void setStatus(StatusModel status) {
        this.status = status;
    }
}
