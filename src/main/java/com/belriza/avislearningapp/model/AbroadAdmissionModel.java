package com.belriza.avislearningapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * The abroad-admission page: a title and an HTML description.
 */
public class AbroadAdmissionModel {

    /**
     * Gson fills these from the JSON keys named here; a missing key leaves null.
     */
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }
}
