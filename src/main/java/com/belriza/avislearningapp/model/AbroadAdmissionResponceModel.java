package com.belriza.avislearningapp.model;

import e.f.c.a0.b_2;

/**
 * A status plus one AbroadAdmissionModel object, not a list, under the "response" key.
 */
public class AbroadAdmissionResponceModel {

    @b_2("status")
    public StatusModel status;
    @b_2("response")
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
