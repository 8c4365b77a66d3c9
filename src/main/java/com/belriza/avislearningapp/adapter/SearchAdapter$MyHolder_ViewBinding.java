/*
 * Fills each view field of a SearchAdapter.MyHolder by finding its id in the row view and casting
 * the view to the field's type. ButterKnife.bind in MyHolder finds this class by its name, so the
 * holder and this class must be renamed together. Utils.findRequiredViewAsType throws an
 * IllegalStateException that names the field when an id is missing.
 */
package com.belriza.avislearningapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.avis.R;

public class SearchAdapter$MyHolder_ViewBinding implements Unbinder {
    public SearchAdapter$MyHolder_ViewBinding(SearchAdapter.MyHolder target, View source) {
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvFirstLetter = Utils.findRequiredViewAsType(source, R.id.tvFirstLetter, "field 'tvFirstLetter'", ImageView.class);
        target.llitem = Utils.findRequiredViewAsType(source, R.id.llitem, "field 'llitem'", LinearLayout.class);
        target.lldownload = Utils.findRequiredViewAsType(source, R.id.lldownload, "field 'lldownload'", LinearLayout.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    }

    /**
     * Nothing is released here, so the holder's fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
