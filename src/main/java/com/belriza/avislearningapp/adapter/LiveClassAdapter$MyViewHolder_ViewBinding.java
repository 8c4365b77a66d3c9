/*
 * Wires the five views of a live-class row (title, description, initial, publish date and
 * clickable container) into the public fields of LiveClassAdapter.MyViewHolder through
 * ButterKnife's required lookups, which fail when an id is missing; unbind keeps the references.
 */
package com.belriza.avislearningapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.avis.R;

public class LiveClassAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public LiveClassAdapter$MyViewHolder_ViewBinding(LiveClassAdapter.MyViewHolder holder, View view) {
        holder.tvName = Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", TextView.class);
        holder.tvLiveClassDescription = Utils.findRequiredViewAsType(view, R.id.tvLiveClassDescription, "field 'tvLiveClassDescription'", TextView.class);
        holder.tvFirstLetter = Utils.findRequiredViewAsType(view, R.id.tvFirstLetter, "field 'tvFirstLetter'", TextView.class);
        holder.tvPublishDate = Utils.findRequiredViewAsType(view, R.id.tvPublishDate, "field 'tvPublishDate'", TextView.class);
        holder.llitem = Utils.findRequiredViewAsType(view, R.id.llitem, "field 'llitem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Bound views are left in place.
    }
}
