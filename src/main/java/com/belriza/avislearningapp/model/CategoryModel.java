package com.belriza.avislearningapp.model;

import e.f.c.a0.b_2;

/**
 * Every field is a String, including disp_order and the dates, so they must be parsed before any
 * numeric ordering or date comparison.
 */
public class CategoryModel {

    @b_2("category_id")
    public String categoryId;
    @b_2("title")
    public String title;
    @b_2("page_slug")
    public String pageSlug;
    @b_2("category_icon")
    public String category_icon;
    @b_2("disp_order")
    public String dispOrder;
    @b_2("created_date")
    public String createdDate;
    @b_2("updated_date")
    public String updatedDate;
    @b_2("status")
    public String status;

    /**
     * The only constructor sets the title alone. Every other field stays null until a setter or
     * deserialization fills it.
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
