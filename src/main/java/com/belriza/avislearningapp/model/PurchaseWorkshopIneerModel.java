/*
 * Holds one workshop record that Gson fills from JSON keys such as workshop_id and venue, and that
 * Android can pass between components as a Parcelable. Every field is a public String, so the
 * dates and the amount stay as the raw text the server sent and are never parsed here. The Parcel
 * constructor and writeToParcel work as a pair: they read and write the twelve strings in one
 * fixed order. CREATOR calls that constructor to rebuild the object on the receiving side.
 */
package com.belriza.avislearningapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * There is no no-argument constructor, so code outside Gson and Parcel handling has to supply a
 * Parcel to create an instance.
 */
public class PurchaseWorkshopIneerModel implements Parcelable {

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
     * This is kept as text, so a caller that needs a number must parse it and handle blank or
     * malformed values itself.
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
     * Fields are read in exactly the order writeToParcel writes them. Parcel strings carry no
     * names, so moving one line here without its partner shifts every later value. For example,
     * swapping the venue and workshopDate reads would put the date text into venue. A null written
     * by writeString is read back as null.
     */
    public PurchaseWorkshopIneerModel(Parcel in) {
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
     * The Android framework looks up this static field by name when unparceling. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an empty array of the
     * requested size.
     */
    public static final Creator<PurchaseWorkshopIneerModel> CREATOR = new Creator<PurchaseWorkshopIneerModel>() {
        @Override
        public PurchaseWorkshopIneerModel createFromParcel(Parcel in) {
            return new PurchaseWorkshopIneerModel(in);
        }

        @Override
        public PurchaseWorkshopIneerModel[] newArray(int size) {
            return new PurchaseWorkshopIneerModel[size];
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
     * The same twelve strings are written in the constructor's read order. flags goes unused
     * because this object writes no nested Parcelable.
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
