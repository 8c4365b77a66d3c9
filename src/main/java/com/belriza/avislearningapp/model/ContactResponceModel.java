/*
 * Gson target for the contact reply: a status and one ContactModel under "response", either of
 * which is null if absent.
 */
package com.belriza.avislearningapp.model;

import com.google.gson.annotations.SerializedName;

public class ContactResponceModel {

    @SerializedName("status")
    public StatusModel status;
    @SerializedName("response")
    public ContactModel response;

    public ContactModel getResponse() {
        return response;
    }

    public StatusModel getStatus() {
        return status;
    }

    public void setResponse(ContactModel response) {
        this.response = response;
    }

    public void setStatus(StatusModel status) {
        this.status = status;
    }
}
