/*
 * Wraps one page of workshop records as Gson reads it: the records under response, the page count
 * under total_pages and a StatusModel under status. The class itself is not Parcelable, but its
 * list items are.
 */
package com.belriza.avislearningapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UploadedWorkshopResponseModel {

    /**
     * This is an Integer rather than an int, so a missing total_pages stays null instead of
     * becoming zero, and unboxing it unchecked would throw.
     */
    @SerializedName("total_pages")
    public Integer totalPages;

    /**
     * This stays null when the response key is absent, so check it before iterating.
     */
    @SerializedName("response")
    public List<UploadedWorkshopModel> response = null;

    @SerializedName("status")
    public StatusModel status;

    public List<UploadedWorkshopModel> getResponse() {
        return response;
    }

    public StatusModel getStatus() {
        return status;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public void setResponse(List<UploadedWorkshopModel> response) {
        this.response = response;
    }

    public void setStatus(StatusModel status) {
        this.status = status;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }
}
