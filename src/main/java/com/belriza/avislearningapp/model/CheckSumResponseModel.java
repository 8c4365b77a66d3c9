package com.belriza.avislearningapp.model;

import e.f.c.a0.b_2;

/**
 * ORDER_ID is held as Object, so callers must check its runtime type before using it. The other
 * two keys are plain strings.
 */
public class CheckSumResponseModel {

    @b_2("ORDER_ID")
    public Object oRDERID;
    @b_2("CHECKSUMHASH")
    public String cHECKSUMHASH;
    @b_2("payt_STATUS")
    public String paytSTATUS;

    public String getCHECKSUMHASH() {
        return cHECKSUMHASH;
    }

    public Object getORDERID() {
        return oRDERID;
    }

    public String getPaytSTATUS() {
        return paytSTATUS;
    }

    public void setCHECKSUMHASH(String cHECKSUMHASH) {
        this.cHECKSUMHASH = cHECKSUMHASH;
    }

    public void setORDERID(Object oRDERID) {
        this.oRDERID = oRDERID;
    }

    public void setPaytSTATUS(String paytSTATUS) {
        this.paytSTATUS = paytSTATUS;
    }

}
