package com.belriza.avislearningapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * One study material of a category; material_type is "video", "ppt" or another word for a pdf,
 * filepath the URL of the file.
 */
public class MaterialCategoryModel {

    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("material_type")
    public String materialType;
    /**
     * An absolute URL, used as given.
     */
    @SerializedName("filepath")
    public String filepath;

    public String getDescription() {
        return description;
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
}
