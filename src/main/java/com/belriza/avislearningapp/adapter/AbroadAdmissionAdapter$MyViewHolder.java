/*
 * Declares a RecyclerView view holder type whose only constructor passes a null item view to the
 * RecyclerView.ViewHolder constructor.
 */
package com.belriza.avislearningapp.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class AbroadAdmissionAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    protected AbroadAdmissionAdapter$MyViewHolder() {
        super(null);
    }
}
