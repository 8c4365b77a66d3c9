/*
 * Fills the view fields of a WorkShopAdapter.MyViewHolder from the row view: six TextViews, the
 * clickable row container and the buy button. Utils.findRequiredViewAsType throws an
 * IllegalStateException that names the field when an id is missing or the view has another type.
 */
package com.belriza.avislearningapp.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.avis.R;

public class WorkShopAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public WorkShopAdapter$MyViewHolder_ViewBinding(WorkShopAdapter.MyViewHolder target, View source) {
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvShortDescription = Utils.findRequiredViewAsType(source, R.id.tvShortDescription, "field 'tvShortDescription'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvFirstLetter = Utils.findRequiredViewAsType(source, R.id.tvFirstLetter, "field 'tvFirstLetter'", TextView.class);
        target.tvWorkShopVenue = Utils.findRequiredViewAsType(source, R.id.tvWorkShopVenue, "field 'tvWorkShopVenue'", TextView.class);
        target.tvWorksopDate = Utils.findRequiredViewAsType(source, R.id.tvWorksopDate, "field 'tvWorksopDate'", TextView.class);
        target.llitem = Utils.findRequiredViewAsType(source, R.id.llitem, "field 'llitem'", LinearLayout.class);
        // The btnBuyNow field is read from the id btnbuy. Renaming either one means changing both
        // the holder's annotation and this lookup.
        target.btnBuyNow = Utils.findRequiredViewAsType(source, R.id.btnbuy, "field 'btnBuyNow'", Button.class);
    }

    @Override
    public void unbind() {
    }
}
