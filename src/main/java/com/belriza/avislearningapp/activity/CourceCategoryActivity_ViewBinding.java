/*
 * Binds the title, the no-data layout and the course list of CourceCategoryActivity by id. It
 * makes the back icon call the activity's onBackPressed, so the icon behaves like the system back
 * key. Missing or mistyped views fail at bind time, and unbind releases nothing.
 */
package com.belriza.avislearningapp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.avis.R;

public class CourceCategoryActivity_ViewBinding implements Unbinder {
    public CourceCategoryActivity_ViewBinding(final CourceCategoryActivity target, View source) {
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.lyNoDataFound = Utils.findRequiredViewAsType(source, R.id.lynNoDataFound, "field 'lyNoDataFound'", LinearLayout.class);
        target.rvCourseCategory = Utils.findRequiredViewAsType(source, R.id.rvCourseCategory, "field 'rvCourseCategory'", RecyclerView.class);
        Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
