/*
 * Gson target for a paged list of courses: a status, total_pages and the courses under "response".
 * totalPages is an Integer, so it is null when the key is missing, and unboxing it into an int
 * would then throw NullPointerException. The list is likewise null when its key is absent.
 */
package com.belriza.avislearningapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourceCategoryResponceModel {

    @SerializedName("status")
    public StatusModel status;
    /**
     * This holds the page count reported by the server, which is separate from the number of items
     * in response.
     */
    @SerializedName("total_pages")
    public Integer totalPages;
    @SerializedName("response")
    public List<CourceCategoryModel> response = null;

    public List<CourceCategoryModel> getResponse() {
        return response;
    }

    public StatusModel getStatus() {
        return status;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public void setResponse(List<CourceCategoryModel> response) {
        this.response = response;
    }

    public void setStatus(StatusModel status) {
        this.status = status;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }
}
