/*
 * Gson maps one row of the my_materials reply onto these seven string fields. Parcelable lets a
 * row be handed between screens. Parcelling writes the fields as a plain sequence, so
 * writeToParcel and the Parcel constructor must agree on their order.
 */
package com.belriza.avislearningapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One material the user uploaded; status "0" means it still waits for approval.
 */
public class MyMaterialModelClass implements Parcelable {

    /**
     * The category id comes as a string, like every id from the server.
     */
    @SerializedName("category_id")
    public String categoryId;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    /**
     * material_type is a word, not a code, and filepath is the file's location as the server gave
     * it.
     */
    @SerializedName("material_type")
    public String materialType;
    @SerializedName("filepath")
    public String filepath;
    /**
     * Compare this as a string, for example "0".equals(status), since it is text and not a number.
     */
    @SerializedName("status")
    public String status;
    @SerializedName("created_date")
    public String createdDate;

    /**
     * Reads the 7 strings in the order writeToParcel writes them.
     */
    public MyMaterialModelClass(Parcel in) {
        // If a field were added to one side only, every later read would shift by one value.
        categoryId = in.readString();
        title = in.readString();
        description = in.readString();
        materialType = in.readString();
        filepath = in.readString();
        status = in.readString();
        createdDate = in.readString();
    }

    /**
     * Android finds this factory by the field name CREATOR when it recreates the object from a
     * Parcel.
     */
    public static final Creator<MyMaterialModelClass> CREATOR = new Creator<MyMaterialModelClass>() {
        @Override
        public MyMaterialModelClass createFromParcel(Parcel in) {
            return new MyMaterialModelClass(in);
        }

        @Override
        public MyMaterialModelClass[] newArray(int size) {
            return new MyMaterialModelClass[size];
        }
    };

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

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Same order as the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null string and read back as null, so missing keys survive
        // the round trip.
        dest.writeString(categoryId);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(materialType);
        dest.writeString(filepath);
        dest.writeString(status);
        dest.writeString(createdDate);
    }
}
