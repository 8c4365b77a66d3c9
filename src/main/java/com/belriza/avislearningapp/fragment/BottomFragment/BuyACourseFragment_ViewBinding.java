/*
 * Assigns the fragment's two bound views by id. ButterKnife.bind constructs this class with the
 * fragment and its inflated view. findRequiredViewAsType throws if a view is missing or has the
 * wrong type, and unbind releases nothing.
 */
package com.belriza.avislearningapp.fragment.BottomFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.avis.R;

public class BuyACourseFragment_ViewBinding implements Unbinder {
    @Override
    public void unbind() {}
    public BuyACourseFragment_ViewBinding(BuyACourseFragment target, View source) {
        target.rvPreparationCource = Utils.findRequiredViewAsType(source, R.id.rvPreparationCource, "field 'rvPreparationCource'", RecyclerView.class);
        target.lynNoDataFound = Utils.findRequiredViewAsType(source, R.id.lynNoDataFound, "field 'lynNoDataFound'", LinearLayout.class);
    }
}
