/*
 * Wraps one page of purchased-workshop orders as Gson reads it: the orders come from response, the
 * page count from total_pages and a StatusModel from status. The class itself is not Parcelable,
 * but the orders in its list are.
 */
package com.belriza.avislearningapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchasedWorkShopResponseModel {

    /**
     * This is an Integer rather than an int, so a missing total_pages stays null instead of
     * becoming zero. Unboxing it unchecked would throw.
     */
    @SerializedName("total_pages")
    public Integer totalPages;

    /**
     * This stays null when the response key is absent, so check it before iterating.
     */
    @SerializedName("response")
    public List<PurchasedWorkShopModel> response = null;

    @SerializedName("status")
    public StatusModel status;

    public List<PurchasedWorkShopModel> getResponse() {
        return response;
    }

    public StatusModel getStatus() {
        return status;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public void setResponse(List<PurchasedWorkShopModel> response) {
        this.response = response;
    }

    public void setStatus(StatusModel status) {
        this.status = status;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

}
