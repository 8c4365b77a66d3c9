/*
 * Wires the eight views of a course-category row into the public fields of
 * CourceCategoryAdapter.MyViewHolder by id, using ButterKnife's required lookup, which checks both
 * that the view is present and that it has the expected widget type. Because unbind does nothing,
 * the holder keeps its view references afterwards.
 */
package com.belriza.avislearningapp.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.avis.R;

public class CourceCategoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public CourceCategoryAdapter$MyViewHolder_ViewBinding(CourceCategoryAdapter.MyViewHolder holder, View view) {
        holder.tvName = Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", TextView.class);
        holder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        holder.tvCourseDuration = Utils.findRequiredViewAsType(view, R.id.tvCourseDuration, "field 'tvCourseDuration'", TextView.class);
        holder.tvFirstLetter = Utils.findRequiredViewAsType(view, R.id.tvFirstLetter, "field 'tvFirstLetter'", TextView.class);
        holder.llitem = Utils.findRequiredViewAsType(view, R.id.llitem, "field 'llitem'", LinearLayout.class);
        holder.tvShortDiscription = Utils.findRequiredViewAsType(view, R.id.tvShortDiscription, "field 'tvShortDiscription'", TextView.class);
        // The field btnBuyNow is filled from the id btnbuy, so the field name and the id differ
        // here; the description string names the field in the error raised when the view is
        // missing.
        holder.btnBuyNow = Utils.findRequiredViewAsType(view, R.id.btnbuy, "field 'btnBuyNow'", Button.class);
        holder.tvQuiz = Utils.findRequiredViewAsType(view, R.id.tvQuiz, "field 'tvQuiz'", TextView.class);
    }

    @Override
    public void unbind() {
        // Bound views are left in place.
    }
}
