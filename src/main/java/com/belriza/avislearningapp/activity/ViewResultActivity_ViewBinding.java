package com.belriza.avislearningapp.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import debounce.click.b_2;
import debounce.click.c_2;

import in.avis.R;

/**
 * Binds the result list and the back button for ViewResultActivity.
 */
public class ViewResultActivity_ViewBinding implements Unbinder {
    public ViewResultActivity_ViewBinding(final ViewResultActivity target, View source) {
        View view;
        target.rvViewResult = c_2.b(source, R.id.rvViewResult, "field 'rvViewResult'", RecyclerView.class);
        view = c_2.a(source, R.id.ivBack, "method 'onClickBack'");
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.onClickBack();
            }
        });
    }
}
