/*
 * Gson fills these nine strings from a workshops row or from a workshop_detail response object.
 * Parcelable carries the object on to other screens. A Parcel keeps only the order of the values,
 * so the constructor must read them exactly as writeToParcel writes them.
 */
package com.belriza.avislearningapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One workshop as listed and as passed to the detail and checkout screens; amount and govt_tax
 * (a percentage) are numbers in strings.
 */
public class WorkShopModel implements Parcelable {

    /**
     * workshop_id is the value sent back to workshop_detail, and it is used as item_id when an
     * order is stored.
     */
    @SerializedName("workshop_id")
    public String workshopId;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("title")
    public String title;
    @SerializedName("short_description")
    public String shortDescription;
    @SerializedName("description")
    public String description;
    @SerializedName("venue")
    public String venue;
    @SerializedName("workshop_date")
    public String workshopDate;
    /**
     * This is a number in a string; parse it first. For example, an amount of "500" with a
     * govt_tax of "18" gives 500 × 18 / 100 = 90 of tax, which is 590 in all.
     */
    @SerializedName("amount")
    public String amount;
    /**
     * The snake_case field name matches its getter, getGovt_tax, so rename both together.
     */
    @SerializedName("govt_tax")
    public String govt_tax;

    /**
     * Reads the 9 strings in the order writeToParcel writes them.
     */
    public WorkShopModel(Parcel in) {
        // Reading a field out of order would, for example, put venue text into description without
        // any error.
        workshopId = in.readString();
        userId = in.readString();
        title = in.readString();
        shortDescription = in.readString();
        description = in.readString();
        venue = in.readString();
        workshopDate = in.readString();
        amount = in.readString();
        govt_tax = in.readString();
    }

    /**
     * Android needs this public static field named CREATOR to rebuild the object from a Parcel.
     */
    public static final Creator<WorkShopModel> CREATOR = new Creator<WorkShopModel>() {
        @Override
        public WorkShopModel createFromParcel(Parcel in) {
            return new WorkShopModel(in);
        }

        @Override
        public WorkShopModel[] newArray(int size) {
            return new WorkShopModel[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getGovt_tax() {
        return govt_tax;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getTitle() {
        return title;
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

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    /**
     * Same order as the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(workshopId);
        dest.writeString(userId);
        dest.writeString(title);
        dest.writeString(shortDescription);
        dest.writeString(description);
        dest.writeString(venue);
        dest.writeString(workshopDate);
        dest.writeString(amount);
        dest.writeString(govt_tax);
    }
}
