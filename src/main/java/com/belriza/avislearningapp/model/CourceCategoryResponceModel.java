package com.belriza.avislearningapp.model;

import e.f.c.a0.b_2;

import java.util.List;

/**
 * totalPages is an Integer and is null if the key is missing, so unboxing it directly would throw.
 */
public class CourceCategoryResponceModel {

    @b_2("status")
    public StatusModel status;
    @b_2("total_pages")
    public Integer totalPages;
    @b_2("response")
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
