/*
 * Binds UploadWorkShopActivity's views and click handlers; ButterKnife.bind(this) in the
 * activity's onCreate builds it with the activity's content view as the source. Every lookup is
 * required, so a missing id or a wrong view type throws with the quoted description. Every click
 * goes through a DebouncingOnClickListener, which ignores repeat clicks in quick succession.
 */
package com.belriza.avislearningapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.avis.R;

public class UploadWorkShopActivity_ViewBinding implements Unbinder {
    public UploadWorkShopActivity_ViewBinding(final UploadWorkShopActivity target, View source) {
        View view;
        // tvDate and tvTime are both stored on the activity and wired to open their pickers.
        view = Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'onCLickDate'");
        target.tvDate = Utils.castView(view, R.id.tvDate, "field 'tvDate'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLickDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'onClickTime'");
        target.tvTime = Utils.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTime();
            }
        });
        // The text fields are only stored; they get no listeners here.
        target.etWorkshopTitle = Utils.findRequiredViewAsType(source, R.id.etWorkshopTitle, "field 'etWorkshopTitle'", EditText.class);
        target.etWorkshopAddress = Utils.findRequiredViewAsType(source, R.id.etWorkShopAddress, "field 'etWorkshopAddress'", EditText.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
        target.etShortDescription = Utils.findRequiredViewAsType(source, R.id.etShortDescription, "field 'etShortDescription'", EditText.class);
        target.etDescription = Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDescription'", EditText.class);
        // Looked up only so that a missing view fails the binding
        LinearLayout llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
        // The submit and back views are only wired to handlers and are not kept as fields.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClickSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSubmit();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
    }

    /**
     * Clears nothing, so the activity keeps its view references and the listeners stay attached.
     */
    @Override
    public void unbind() {
    }
}
