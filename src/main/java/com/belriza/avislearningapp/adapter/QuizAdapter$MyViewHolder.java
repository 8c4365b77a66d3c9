/*
 * Declares a view holder type whose constructor passes a null item view upward.
 */
package com.belriza.avislearningapp.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class QuizAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    protected QuizAdapter$MyViewHolder() {
        super(null);
    }
}
