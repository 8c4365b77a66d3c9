/*
 * Gson fills the public fields of the login reply's user object by their @SerializedName keys. A
 * key missing from the JSON leaves its field null. The getters return the fields as they are, with
 * no parsing or defaults.
 */
package com.belriza.avislearningapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * The logged-in user as the server returns it; every field is a String and is stored in the
 * session prefs under the same key.
 */
public class LoginUserModel {

    /**
     * Kept as a string, because the server sends ids as strings; it is passed unchanged as the
     * user_id field of later calls.
     */
    @SerializedName("user_id")
    public String userId;
    @SerializedName("fullname")
    public String fullname;
    @SerializedName("email")
    public String email;
    @SerializedName("password")
    public String password;
    @SerializedName("mobileno")
    public String mobileno;
    /**
     * This is a string flag, not a boolean, so test it as text.
     */
    @SerializedName("is_email_verified")
    public String isEmailVerified;
    @SerializedName("ip_address")
    public String ipAddress;
    /**
     * The three date fields stay as strings in the server's format; parse them before comparing.
     */
    @SerializedName("created_date")
    public String createdDate;
    @SerializedName("updated_date")
    public String updatedDate;
    @SerializedName("last_login")
    public String lastLogin;
    /**
     * This is the account's own status string and is separate from the reply's StatusModel
     * envelope.
     */
    @SerializedName("status")
    public String status;

    public String getCreatedDate() {
        return createdDate;
    }

    public String getEmail() {
        return email;
    }

    public String getFullname() {
        return fullname;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getIsEmailVerified() {
        return isEmailVerified;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public String getMobileno() {
        return mobileno;
    }

    public String getPassword() {
        return password;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public String getUserId() {
        return userId;
    }
}
