/*
 * Binds ViewResultActivity's recycler view to its field and routes back-arrow clicks to
 * onClickBack. Both lookups are required, so a missing id throws, and unbind clears nothing.
 */
package com.belriza.avislearningapp.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.avis.R;

public class ViewResultActivity_ViewBinding implements Unbinder {
    public ViewResultActivity_ViewBinding(final ViewResultActivity target, View source) {
        View view;
        target.rvViewResult = Utils.findRequiredViewAsType(source, R.id.rvViewResult, "field 'rvViewResult'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
