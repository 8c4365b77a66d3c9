/*
 * Sets the fragment's workshop list and no-data views by id when ButterKnife.bind constructs it.
 * findRequiredViewAsType throws if either view is missing or mistyped. unbind clears nothing.
 */
package com.belriza.avislearningapp.fragment.BottomFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.avis.R;

public class WorkShopFragment_ViewBinding implements Unbinder {
    @Override
    public void unbind() {}
    public WorkShopFragment_ViewBinding(WorkShopFragment target, View source) {
        target.rvWorkShop = Utils.findRequiredViewAsType(source, R.id.rvWorkShop, "field 'rvWorkShop'", RecyclerView.class);
        target.lynNoDataFound = Utils.findRequiredViewAsType(source, R.id.lynNoDataFound, "field 'lynNoDataFound'", LinearLayout.class);
    }
}
