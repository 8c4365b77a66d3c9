/*
 * Holds one study-material search result read by Gson. The ids, material type, category, title,
 * description, file path, status and both timestamps are all kept as strings. This class does not
 * implement Parcelable or Serializable, so it cannot be placed in an Intent or Bundle as it
 * stands.
 */
package com.belriza.avislearningapp.model;

import com.google.gson.annotations.SerializedName;

public class SearchModel {

    /**
     * The numeric id is kept as text, so compare it with equals rather than as a number.
     */
    @SerializedName("study_material_id")
    public String studyMaterialId;
    @SerializedName("user_id")
    public String userId;
    /**
     * Stored as raw text; this class does not restrict it to any set of allowed values.
     */
    @SerializedName("material_type")
    public String materialType;
    /**
     * Stored as text and never checked here against any list of categories.
     */
    @SerializedName("category_id")
    public String categoryId;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    /**
     * Holds the filepath text exactly as sent. This class neither turns it into a full URL nor
     * checks that the file exists.
     */
    @SerializedName("filepath")
    public String filepath;
    @SerializedName("status")
    public String status;
    /**
     * Both timestamps are the server's text, unparsed, so any ordering or formatting has to happen
     * in the caller.
     */
    @SerializedName("created_date")
    public String createdDate;
    @SerializedName("updated_date")
    public String updatedDate;


    public String getCategoryId() {
        return categoryId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDescription() {
        return description;
    }

    public String getFilepath() {
        return filepath;
    }

    public String getMaterialType() {
        return materialType;
    }

    public String getStatus() {
        return status;
    }

    public String getStudyMaterialId() {
        return studyMaterialId;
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

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStudyMaterialId(String studyMaterialId) {
        this.studyMaterialId = studyMaterialId;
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
}
