package com.belriza.avislearningapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "status" object of every server reply: type is "success" or another word, value the message
 * for the user. A failed upload may also carry one message per rejected field.
 */
public class StatusModel {

    /**
     * Only "success" means success; any other word is a failure and value holds the message.
     */
    @SerializedName("type")
    public String type;
    @SerializedName("value")
    public String value;
    /**
     * These five carry per-field messages of a failed upload; Gson leaves them null when absent.
     */
    @SerializedName("user_id")
    public String userId;
    @SerializedName("cat_id")
    public String catId;
    @SerializedName("title")
    public String title;
    @SerializedName("material_type")
    public String materialType;
    @SerializedName("filepath")
    public String filepath;

    public String getCatId() {
        return catId;
    }

    public String getFilepath() {
        return filepath;
    }

    public String getMaterialType() {
        return materialType;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getValue() {
        return value;
    }
}
