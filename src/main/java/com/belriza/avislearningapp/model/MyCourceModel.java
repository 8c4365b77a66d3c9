/*
 * Gson fills one row of the my_courses reply into this object from its snake_case keys. Parcelable
 * lets the same row travel in an Intent or a Bundle. A Parcel holds no field names, only a
 * sequence of values. If the constructor and writeToParcel ever differ in order, fields silently
 * swap, or the nested course is read from the wrong place.
 */
package com.belriza.avislearningapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One course order of the user: buyer details, amounts as strings, payment and order state, and
 * the bought course under the "workshop" key.
 */
public class MyCourceModel implements Parcelable {

    @SerializedName("fullname")
    public String fullname;
    @SerializedName("email")
    public String email;
    @SerializedName("mobileno")
    public String mobileno;
    /**
     * Amounts and the tax figure are strings exactly as sent; parse them before doing any
     * arithmetic.
     */
    @SerializedName("subtotal")
    public String subtotal;
    @SerializedName("tax_perc")
    public String taxPerc;
    @SerializedName("tax_amount")
    public String taxAmount;
    @SerializedName("total_amount")
    public String totalAmount;
    /**
     * The payment gateway's transaction id is kept as the server reported it.
     */
    @SerializedName("txn_id")
    public String txnId;
    @SerializedName("payment_by")
    public String paymentBy;
    @SerializedName("payment_status")
    public String paymentStatus;
    @SerializedName("order_status")
    public String orderStatus;
    @SerializedName("created_date")
    public String createdDate;
    /**
     * This is nested in the JSON under "workshop". CourseSubWorkshopModel must itself be
     * Parcelable for writeParcelable and readParcelable to accept it.
     */
    @SerializedName("workshop")
    public CourseSubWorkshopModel workshop;

    /**
     * Reads the 12 strings in the order writeToParcel writes them, then the nested workshop last.
     */
    public MyCourceModel(Parcel in) {
        // This constructor serves only for unparcelling; Gson builds its instances some other way.
        fullname = in.readString();
        email = in.readString();
        mobileno = in.readString();
        subtotal = in.readString();
        taxPerc = in.readString();
        taxAmount = in.readString();
        totalAmount = in.readString();
        txnId = in.readString();
        paymentBy = in.readString();
        paymentStatus = in.readString();
        orderStatus = in.readString();
        createdDate = in.readString();
        // The class loader lets the Parcel locate CourseSubWorkshopModel's CREATOR. A workshop
        // written as null comes back as null.
        workshop = in.readParcelable(CourseSubWorkshopModel.class.getClassLoader());
    }

    /**
     * Android looks up this field by the exact name CREATOR when rebuilding the object, so it must
     * stay public static and keep that name.
     */
    public static final Creator<MyCourceModel> CREATOR = new Creator<MyCourceModel>() {
        @Override
        public MyCourceModel createFromParcel(Parcel in) {
            return new MyCourceModel(in);
        }

        @Override
        public MyCourceModel[] newArray(int size) {
            // Returns an array of nulls of the requested length, as the Creator contract expects.
            return new MyCourceModel[size];
        }
    };

    public String getCreatedDate() {
        return createdDate;
    }

    public String getEmail() {
        return email;
    }

    public String getFullname() {
        return fullname;
    }

    public String getMobileno() {
        return mobileno;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPaymentBy() {
        return paymentBy;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public String getTaxPerc() {
        return taxPerc;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTxnId() {
        return txnId;
    }

    public CourseSubWorkshopModel getWorkshop() {
        return workshop;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field carries a file descriptor.
        return 0;
    }

    /**
     * Same order as the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fullname);
        dest.writeString(email);
        dest.writeString(mobileno);
        dest.writeString(subtotal);
        dest.writeString(taxPerc);
        dest.writeString(taxAmount);
        dest.writeString(totalAmount);
        dest.writeString(txnId);
        dest.writeString(paymentBy);
        dest.writeString(paymentStatus);
        dest.writeString(orderStatus);
        dest.writeString(createdDate);
        // Passing flags on lets the nested object see the same write flags as this one.
        dest.writeParcelable(workshop, flags);
    }
}
