/*
 * Gson target for a checksum reply with the keys ORDER_ID, CHECKSUMHASH and payt_STATUS. ORDER_ID
 * is typed Object, so Gson stores whatever JSON type arrives, such as a String for text or a
 * Double for a number, and callers must check its type before using it.
 */
package com.belriza.avislearningapp.model;

import com.google.gson.annotations.SerializedName;

public class CheckSumResponseModel {

    @SerializedName("ORDER_ID")
    public Object oRDERID;
    @SerializedName("CHECKSUMHASH")
    public String cHECKSUMHASH;
    @SerializedName("payt_STATUS")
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
