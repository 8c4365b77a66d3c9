/*
 * Describes one course as Gson maps it from JSON, and implements Parcelable so it can travel in an
 * Intent or Bundle. The Parcel constructor and writeToParcel handle the same fourteen fields in
 * the same order, and CREATOR is what Android uses to rebuild instances from a Parcel. Every field
 * is a String, including amount, tax and duration, so any arithmetic needs parsing first.
 */
package com.belriza.avislearningapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CourceCategoryModel implements Parcelable {

    @SerializedName("course_id")
    public String courseId;
    @SerializedName("category_id")
    public String categoryId;
    @SerializedName("title")
    public String title;
    @SerializedName("page_slug")
    public String pageSlug;
    @SerializedName("short_description")
    public String shortDescription;
    @SerializedName("description")
    public String description;
    @SerializedName("course_duration")
    public String courseDuration;
    @SerializedName("amount")
    public String amount;
    @SerializedName("have_mcq")
    public String haveMcq;
    @SerializedName("disp_order")
    public String dispOrder;
    @SerializedName("created_date")
    public String createdDate;
    @SerializedName("updated_date")
    public String updatedDate;
    @SerializedName("govt_tax")
    public String govt_tax;
    @SerializedName("status")
    public String status;

    /**
     * The read order here must match writeToParcel exactly, because a Parcel stores no field
     * names. Swapping two reads, such as title and pageSlug, silently puts each value into the
     * other field. A new field has to be added at the same position in both methods.
     */
    public CourceCategoryModel(Parcel in) {
        courseId = in.readString();
        categoryId = in.readString();
        title = in.readString();
        pageSlug = in.readString();
        shortDescription = in.readString();
        description = in.readString();
        courseDuration = in.readString();
        amount = in.readString();
        haveMcq = in.readString();
        dispOrder = in.readString();
        createdDate = in.readString();
        updatedDate = in.readString();
        // govt_tax is the 13th value, between updatedDate and status, which is the same position
        // it is written in.
        govt_tax = in.readString();
        status = in.readString();
    }

    /**
     * Android finds this object by the name CREATOR when it unparcels the class, for example in
     * getParcelableExtra, so it must stay public, static and named this way.
     */
    public static final Creator<CourceCategoryModel> CREATOR = new Creator<CourceCategoryModel>() {
        @Override
        public CourceCategoryModel createFromParcel(Parcel in) {
            return new CourceCategoryModel(in);
        }

        @Override
        public CourceCategoryModel[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, which the Parcel code then
            // fills.
            return new CourceCategoryModel[size];
        }
    };

    /**
     * The amount is text, so a value such as "499" must be parsed before any arithmetic.
     */
    public String getAmount() {
        return amount;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCourseDuration() {
        return courseDuration;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDescription() {
        return description;
    }

    public String getDispOrder() {
        return dispOrder;
    }

    public String getGovt_tax() {
        return govt_tax;
    }

    public String getHaveMcq() {
        return haveMcq;
    }

    public String getPageSlug() {
        return pageSlug;
    }

    public String getShortDescription() {
        return shortDescription;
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

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCourseDuration(String courseDuration) {
        this.courseDuration = courseDuration;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDispOrder(String dispOrder) {
        this.dispOrder = dispOrder;
    }

    public void setGovt_tax(String govt_tax) {
        this.govt_tax = govt_tax;
    }

    public void setHaveMcq(String haveMcq) {
        this.haveMcq = haveMcq;
    }

    public void setPageSlug(String pageSlug) {
        this.pageSlug = pageSlug;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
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

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them. The flags argument
     * i is not needed because writeString takes none.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(courseId);
        parcel.writeString(categoryId);
        parcel.writeString(title);
        parcel.writeString(pageSlug);
        parcel.writeString(shortDescription);
        parcel.writeString(description);
        parcel.writeString(courseDuration);
        parcel.writeString(amount);
        parcel.writeString(haveMcq);
        parcel.writeString(dispOrder);
        parcel.writeString(createdDate);
        parcel.writeString(updatedDate);
        parcel.writeString(govt_tax);
        parcel.writeString(status);

    }

    /**
     * Returning 0 says that the parcel contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
