/*
 * Declares a RecyclerView view holder whose only constructor hands a null item view to
 * RecyclerView.ViewHolder.
 */
package com.belriza.avislearningapp.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class PreparationCourceAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    protected PreparationCourceAdapter$MyViewHolder() {
        super(null);
    }
}
