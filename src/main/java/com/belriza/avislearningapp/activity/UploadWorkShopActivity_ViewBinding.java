package com.belriza.avislearningapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import debounce.click.b_2;
import debounce.click.c_2;

import in.avis.R;

/**
 * Connects the layout's views and click handlers to UploadWorkShopActivity. Each lookup names the
 * field or method so a missing or mistyped view fails with a readable message.
 */
public class UploadWorkShopActivity_ViewBinding implements Unbinder {
    public UploadWorkShopActivity_ViewBinding(final UploadWorkShopActivity target, View source) {
        View view;
        // The date text view is both a bound field and the trigger for the date picker.
        view = c_2.a(source, R.id.tvDate, "field 'tvDate' and method 'onCLickDate'");
        target.tvDate = c_2.a(view, R.id.tvDate, "field 'tvDate'", TextView.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.onCLickDate();
            }
        });
        // The time text view likewise opens the time picker when tapped.
        view = c_2.a(source, R.id.tvTime, "field 'tvTime' and method 'onClickTime'");
        target.tvTime = c_2.a(view, R.id.tvTime, "field 'tvTime'", TextView.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.onClickTime();
            }
        });
        target.etWorkshopTitle = c_2.b(source, R.id.etWorkshopTitle, "field 'etWorkshopTitle'", EditText.class);
        target.etWorkshopAddress = c_2.b(source, R.id.etWorkShopAddress, "field 'etWorkshopAddress'", EditText.class);
        target.etPrice = c_2.b(source, R.id.etPrice, "field 'etPrice'", EditText.class);
        target.etShortDescription = c_2.b(source, R.id.etShortDescription, "field 'etShortDescription'", EditText.class);
        target.etDescription = c_2.b(source, R.id.etDescription, "field 'etDescription'", EditText.class);
        // Looked up only so that a missing view fails the binding
        LinearLayout llTime = c_2.b(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
        // The submit and back buttons only get click handlers, since the activity keeps no field
        // for them.
        view = c_2.a(source, R.id.btnSubmit, "method 'onClickSubmit'");
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.onClickSubmit();
            }
        });
        view = c_2.a(source, R.id.ivBack, "method 'onClickBack'");
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.onClickBack();
            }
        });
    }
}
