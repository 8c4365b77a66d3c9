/*
 * Holds contact details that Gson maps from the contact_* keys: title, address, phone number,
 * WhatsApp number and email. All of these are Strings except the WhatsApp number, which is typed
 * Object. The setters overwrite single fields without any checks.
 */
package com.belriza.avislearningapp.model;

import com.google.gson.annotations.SerializedName;

public class ContactModel {

    @SerializedName("contact_title")
    public String contactTitle;
    @SerializedName("contact_address")
    public String contactAddress;
    @SerializedName("contact_no")
    public String contactNo;
    /**
     * Because this field is Object, Gson fills it with a String for JSON text, a Double for a JSON
     * number, or null, so check its type before treating it as text.
     */
    @SerializedName("contact_whatsappno")
    public Object contactWhatsappno;
    @SerializedName("contact_email")
    public String contactEmail;

    public String getContactAddress() {
        return contactAddress;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getContactTitle() {
        return contactTitle;
    }

    public Object getContactWhatsappno() {
        return contactWhatsappno;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public void setContactTitle(String contactTitle) {
        this.contactTitle = contactTitle;
    }

    public void setContactWhatsappno(Object contactWhatsappno) {
        this.contactWhatsappno = contactWhatsappno;
    }
}
