/*
 * Wraps one page of search results as Gson reads it: a StatusModel, the page count, and the list
 * of SearchModel items under response.
 */
package com.belriza.avislearningapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResponceModel {

    @SerializedName("status")
    public StatusModel status;

    /**
     * This is an Integer rather than an int, so a missing total_pages stays null instead of
     * becoming zero, and unboxing it unchecked would throw.
     */
    @SerializedName("total_pages")
    public Integer totalPages;

    /**
     * This stays null when the response key is absent.
     */
    @SerializedName("response")
    public List<SearchModel> response = null;

    public List<SearchModel> getResponse() {
        return response;
    }

    public StatusModel getStatus() {
        return status;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public void setResponse(List<SearchModel> response) {
        this.response = response;
    }

    public void setStatus(StatusModel status) {
        this.status = status;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }
}
