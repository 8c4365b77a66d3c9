/*
 * Wires the five views of a material-category row into the public fields of
 * GetMaterialAdapter.MyViewHolder through ButterKnife's required lookups, which fail when an id is
 * missing or has another widget type. unbind leaves the references in place.
 */
package com.belriza.avislearningapp.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import in.avis.R;

public class GetMaterialAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public GetMaterialAdapter$MyViewHolder_ViewBinding(GetMaterialAdapter.MyViewHolder holder, View view) {
        holder.tvName = Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", TextView.class);
        holder.tvFirstLetter = Utils.findRequiredViewAsType(view, R.id.tvFirstLetter, "field 'tvFirstLetter'", TextView.class);
        holder.llitem = Utils.findRequiredViewAsType(view, R.id.llitem, "field 'llitem'", LinearLayout.class);
        holder.flletter = Utils.findRequiredViewAsType(view, R.id.flletter, "field 'flletter'", FrameLayout.class);
        // The id circleimage fills the field circleImageView and is typed as the library's
        // CircleImageView.
        holder.circleImageView = Utils.findRequiredViewAsType(view, R.id.circleimage, "field 'circleImageView'", CircleImageView.class);
    }

    @Override
    public void unbind() {
        // Bound views are left in place.
    }
}
