package com.belriza.avislearningapp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import debounce.click.b_2;
import debounce.click.c_2;

import in.avis.R;

public class CourceCategoryActivity_ViewBinding implements Unbinder {
    public CourceCategoryActivity_ViewBinding(final CourceCategoryActivity target, View source) {
        target.txtTitle = c_2.b(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.lyNoDataFound = c_2.b(source, R.id.lynNoDataFound, "field 'lyNoDataFound'", LinearLayout.class);
        target.rvCourseCategory = c_2.b(source, R.id.rvCourseCategory, "field 'rvCourseCategory'", RecyclerView.class);
        c_2.a(source, R.id.ivBack, "method 'onClickBack'").setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                target.onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
