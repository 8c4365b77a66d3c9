/*
 * Holds one workshop record with the same twelve JSON keys, field types and parcel layout as
 * PurchaseWorkshopIneerModel, kept as a separate type with its own CREATOR. Gson fills the public
 * String fields, and the dates and amount are never parsed. The Parcel constructor and
 * writeToParcel read and write the twelve strings in one fixed order. CREATOR calls that
 * constructor so the framework can rebuild an instance on the receiving side.
 */
package com.belriza.avislearningapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * There is no no-argument constructor, so code outside Gson and Parcel handling has to supply a
 * Parcel to create an instance.
 */
public class UploadedWorkshopModel implements Parcelable {

    @SerializedName("workshop_id")
    public String workshopId;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("title")
    public String title;
    @SerializedName("page_slug")
    public String pageSlug;
    @SerializedName("short_description")
    public String shortDescription;
    @SerializedName("description")
    public String description;
    @SerializedName("venue")
    public String venue;
    @SerializedName("workshop_date")
    public String workshopDate;
    /**
     * This is text as received; parsing it into a number, and handling blank or malformed values,
     * is left to the caller.
     */
    @SerializedName("amount")
    public String amount;
    @SerializedName("created_date")
    public String createdDate;
    @SerializedName("updated_date")
    public String updatedDate;
    @SerializedName("status")
    public String status;

    /**
     * Fields are read in exactly writeToParcel's order, because Parcel strings carry no names.
     * Moving one read without its matching write shifts every later value; for example, amount
     * would end up holding createdDate if those two reads were swapped.
     */
    public UploadedWorkshopModel(Parcel in) {
        workshopId = in.readString();
        userId = in.readString();
        title = in.readString();
        pageSlug = in.readString();
        shortDescription = in.readString();
        description = in.readString();
        venue = in.readString();
        workshopDate = in.readString();
        amount = in.readString();
        createdDate = in.readString();
        updatedDate = in.readString();
        status = in.readString();
    }

    /**
     * The framework finds this static field by name when unparceling. newArray only allocates an
     * array of the requested size for typed-array reads.
     */
    public static final Creator<UploadedWorkshopModel> CREATOR = new Creator<UploadedWorkshopModel>() {
        @Override
        public UploadedWorkshopModel createFromParcel(Parcel in) {
            return new UploadedWorkshopModel(in);
        }

        @Override
        public UploadedWorkshopModel[] newArray(int size) {
            return new UploadedWorkshopModel[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDescription() {
        return description;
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

    public String getUserId() {
        return userId;
    }

    public String getVenue() {
        return venue;
    }

    public String getWorkshopDate() {
        return workshopDate;
    }

    public String getWorkshopId() {
        return workshopId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public void setWorkshopDate(String workshopDate) {
        this.workshopDate = workshopDate;
    }

    public void setWorkshopId(String workshopId) {
        this.workshopId = workshopId;
    }

    /**
     * This returns zero because nothing written to the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twelve strings in the constructor's read order. flags goes unused because there
     * is no nested Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(workshopId);
        dest.writeString(userId);
        dest.writeString(title);
        dest.writeString(pageSlug);
        dest.writeString(shortDescription);
        dest.writeString(description);
        dest.writeString(venue);
        dest.writeString(workshopDate);
        dest.writeString(amount);
        dest.writeString(createdDate);
        dest.writeString(updatedDate);
        dest.writeString(status);
    }
}
