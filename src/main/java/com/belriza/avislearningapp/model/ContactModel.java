package com.belriza.avislearningapp.model;

import e.f.c.a0.b_2;

/**
 * contact_whatsappno is held as Object, unlike the other fields, which are Strings. Convert it
 * before showing or dialing it.
 */
public class ContactModel {

    @b_2("contact_title")
    public String contactTitle;
    @b_2("contact_address")
    public String contactAddress;
    @b_2("contact_no")
    public String contactNo;
    @b_2("contact_whatsappno")
    public Object contactWhatsappno;
    @b_2("contact_email")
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
