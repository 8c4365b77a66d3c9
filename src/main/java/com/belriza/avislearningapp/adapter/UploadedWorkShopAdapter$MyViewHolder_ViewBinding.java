/*
 * Fills each of the eight TextView fields of an UploadedWorkShopAdapter.MyViewHolder by finding
 * its id in the row view. Utils.findRequiredViewAsType throws an IllegalStateException that names
 * the field if an id is missing or the view is not a TextView. ButterKnife.bind in the holder
 * finds this class by its name, so the two names must stay in step.
 */
package com.belriza.avislearningapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.avis.R;

public class UploadedWorkShopAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public UploadedWorkShopAdapter$MyViewHolder_ViewBinding(UploadedWorkShopAdapter.MyViewHolder target, View source) {
        target.tvWorkShopTitle = Utils.findRequiredViewAsType(source, R.id.tvWorkShopTitle, "field 'tvWorkShopTitle'", TextView.class);
        target.tvWorkShopDate = Utils.findRequiredViewAsType(source, R.id.tvWorkShopDate, "field 'tvWorkShopDate'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        target.tvShortDescription = Utils.findRequiredViewAsType(source, R.id.tvShortDescription, "field 'tvShortDescription'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
        target.tvVenue = Utils.findRequiredViewAsType(source, R.id.tvVenue, "field 'tvVenue'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvPostedDate = Utils.findRequiredViewAsType(source, R.id.tvPostedDate, "field 'tvPostedDate'", TextView.class);
    }

    /**
     * Nothing is released, so the fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
