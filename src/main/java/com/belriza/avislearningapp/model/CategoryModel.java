/*
 * Holds one category as Gson maps it from JSON. Every field is a String keyed by its
 * @SerializedName, including the display order and the dates, so callers have to parse numbers
 * themselves. The only constructor takes a title, which lets code build an entry with just a
 * title. Because Gson finds no no-argument constructor, it allocates instances without calling
 * this one and leaves absent keys null.
 */
package com.belriza.avislearningapp.model;

import com.google.gson.annotations.SerializedName;

public class CategoryModel {

    @SerializedName("category_id")
    public String categoryId;
    @SerializedName("title")
    public String title;
    @SerializedName("page_slug")
    public String pageSlug;
    @SerializedName("category_icon")
    public String category_icon;
    /**
     * The display order arrives as text, so sorting by it as a String puts "10" before "2" unless
     * it is parsed first.
     */
    @SerializedName("disp_order")
    public String dispOrder;
    @SerializedName("created_date")
    public String createdDate;
    @SerializedName("updated_date")
    public String updatedDate;
    @SerializedName("status")
    public String status;

    /**
     * Building an entry this way leaves every field except title null until its setter is called.
     */
    public CategoryModel(String title) {
        this.title = title;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategory_icon() {
        return category_icon;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDispOrder() {
        return dispOrder;
    }

    public String getPageSlug() {
        return pageSlug;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategory_icon(String category_icon) {
        this.category_icon = category_icon;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDispOrder(String dispOrder) {
        this.dispOrder = dispOrder;
    }

    public void setPageSlug(String pageSlug) {
        this.pageSlug = pageSlug;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }
}
