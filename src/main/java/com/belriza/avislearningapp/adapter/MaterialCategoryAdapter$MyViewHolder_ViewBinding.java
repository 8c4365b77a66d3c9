/*
 * Wires the five views of a material row into the public fields of
 * MaterialCategoryAdapter.MyViewHolder by id through ButterKnife's required lookups; unbind keeps
 * the references.
 */
package com.belriza.avislearningapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.avis.R;

public class MaterialCategoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public MaterialCategoryAdapter$MyViewHolder_ViewBinding(MaterialCategoryAdapter.MyViewHolder holder, View view) {
        holder.tvName = Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", TextView.class);
        // Despite its name, the view with id tvFirstLetter is looked up as an ImageView, matching
        // the holder field that shows the file-type icon.
        holder.tvFirstLetter = Utils.findRequiredViewAsType(view, R.id.tvFirstLetter, "field 'tvFirstLetter'", ImageView.class);
        holder.llitem = Utils.findRequiredViewAsType(view, R.id.llitem, "field 'llitem'", LinearLayout.class);
        holder.lldownload = Utils.findRequiredViewAsType(view, R.id.lldownload, "field 'lldownload'", LinearLayout.class);
        holder.tvDescription = Utils.findRequiredViewAsType(view, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        // Bound views are left in place.
    }
}
