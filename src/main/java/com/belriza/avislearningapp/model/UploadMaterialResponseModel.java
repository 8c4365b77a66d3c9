/*
 * Keeps only the StatusModel that Gson reads from the status key of a reply. Every other JSON key
 * is ignored.
 */
package com.belriza.avislearningapp.model;

import com.google.gson.annotations.SerializedName;

public class UploadMaterialResponseModel {
    @SerializedName("status")
    public StatusModel status;

    public StatusModel getStatus() {
        return status;
    }

    public void setStatus(StatusModel status) {
        this.status = status;
    }
}
