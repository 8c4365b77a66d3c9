/*
 * Holds one workshop purchase order: the buyer's contact details, the money fields, the payment
 * and order state, and the purchased workshop nested as a PurchaseWorkshopIneerModel under the
 * workshop key. Gson maps each JSON key to its field. The Parcelable side lets the whole order,
 * nested workshop included, move between Android components. The Parcel constructor and
 * writeToParcel must stay in lockstep: eighteen strings in a fixed order, followed by the nested
 * workshop. All amounts and the tax percentage are held as strings, so no arithmetic happens in
 * this class.
 */
package com.belriza.avislearningapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PurchasedWorkShopModel implements Parcelable {
    @SerializedName("workshop_order_id")
    public String workshopOrderId;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("workshop_id")
    public String workshopId;
    @SerializedName("order_no")
    public String orderNo;
    @SerializedName("fullname")
    public String fullname;
    @SerializedName("email")
    public String email;
    @SerializedName("mobileno")
    public String mobileno;
    /**
     * subtotal, taxPerc, taxAmount and totalAmount are stored independently, exactly as received.
     * This class does not derive any of them from the others or check that they agree.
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
     * Stored as opaque text; this class neither reads nor validates it.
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
    @SerializedName("updated_date")
    public String updatedDate;
    @SerializedName("status")
    public String status;
    /**
     * Gson builds this nested object from the workshop JSON object. It stays null when that key is
     * absent, and the null survives a round trip through a Parcel.
     */
    @SerializedName("workshop")
    public PurchaseWorkshopIneerModel workshop;

    /**
     * The eighteen strings are read in writeToParcel's order, and then the workshop. The class
     * loader passed to readParcelable must be able to see PurchaseWorkshopIneerModel. The
     * framework uses the class name written with the nested object to find its CREATOR, which
     * calls the nested Parcel constructor.
     */
    public PurchasedWorkShopModel(Parcel in) {
        workshopOrderId = in.readString();
        userId = in.readString();
        workshopId = in.readString();
        orderNo = in.readString();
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
        updatedDate = in.readString();
        status = in.readString();
        workshop = in.readParcelable(PurchaseWorkshopIneerModel.class.getClassLoader());
    }

    /**
     * The framework finds this by name when it rebuilds an order from a Parcel, and that path
     * includes rebuilding the nested workshop.
     */
    public static final Creator<PurchasedWorkShopModel> CREATOR = new Creator<PurchasedWorkShopModel>() {
        @Override
        public PurchasedWorkShopModel createFromParcel(Parcel in) {
            return new PurchasedWorkShopModel(in);
        }

        @Override
        public PurchasedWorkShopModel[] newArray(int size) {
            return new PurchasedWorkShopModel[size];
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

    public String getOrderNo() {
        return orderNo;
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

    public String getStatus() {
        return status;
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

    public String getUpdatedDate() {
        return updatedDate;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The field itself is returned rather than a copy, so changes made through the returned object
     * appear in this order.
     */
    public PurchaseWorkshopIneerModel getWorkshop() {
        return workshop;
    }

    public String getWorkshopId() {
        return workshopId;
    }

    public String getWorkshopOrderId() {
        return workshopOrderId;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPaymentBy(String paymentBy) {
        this.paymentBy = paymentBy;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTaxPerc(String taxPerc) {
        this.taxPerc = taxPerc;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWorkshop(PurchaseWorkshopIneerModel workshop) {
        this.workshop = workshop;
    }

    public void setWorkshopId(String workshopId) {
        this.workshopId = workshopId;
    }

    public void setWorkshopOrderId(String workshopOrderId) {
        this.workshopOrderId = workshopOrderId;
    }

    /**
     * Zero, because neither this object nor the nested workshop writes file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is passed unchanged to the nested writeParcelable, so the workshop is written under
     * the same write context as the order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(workshopOrderId);
        dest.writeString(userId);
        dest.writeString(workshopId);
        dest.writeString(orderNo);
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
        dest.writeString(updatedDate);
        dest.writeString(status);
        // This must stay after all the strings because the constructor reads the workshop last.
        // writeParcelable first writes the class name and then calls
        // PurchaseWorkshopIneerModel.writeToParcel. A null workshop is written as a null marker
        // and is read back as null.
        dest.writeParcelable(workshop, flags);
    }
}
