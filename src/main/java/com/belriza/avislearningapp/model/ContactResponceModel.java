package com.belriza.avislearningapp.model;

import e.f.c.a0.b_2;

/**
 * Wraps a single ContactModel, not a list, with the status.
 */
public class ContactResponceModel {

    @b_2("status")
    public StatusModel status;
    @b_2("response")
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
