/*
 * Binds the purchase detail screen's text views into the activity's fields and wires the back icon
 * to close the screen. The constructor looks each view up by id in source and casts it;
 * ButterKnife's findRequiredViewAsType throws if a view is missing or of the wrong type, and the
 * quoted field name goes into that error message. The activity fields are only usable after this
 * constructor has run against the inflated layout.
 */
package com.belriza.avislearningapp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.avis.R;

public class MyPurchasedWorkshopDetailActivity_ViewBinding implements Unbinder {
    public MyPurchasedWorkshopDetailActivity_ViewBinding(final MyPurchasedWorkshopDetailActivity target, View source) {
        target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tvFullName, "field 'tvFullName'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
        target.tvMobileNo = Utils.findRequiredViewAsType(source, R.id.tvMobileNo, "field 'tvMobileNo'", TextView.class);
        target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tvSubTotal, "field 'tvSubTotal'", TextView.class);
        target.tvTaxPerc = Utils.findRequiredViewAsType(source, R.id.tvTaxPerc, "field 'tvTaxPerc'", TextView.class);
        target.tvTaxAmount = Utils.findRequiredViewAsType(source, R.id.tvTaxAmount, "field 'tvTaxAmount'", TextView.class);
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
        target.tvTxnId = Utils.findRequiredViewAsType(source, R.id.tvTxnId, "field 'tvTxnId'", TextView.class);
        target.tvPaymentBy = Utils.findRequiredViewAsType(source, R.id.tvPaymentBy, "field 'tvPaymentBy'", TextView.class);
        target.tvPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tvPaymentStatus, "field 'tvPaymentStatus'", TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
        target.tvWorkShopTitle = Utils.findRequiredViewAsType(source, R.id.tvWorkShopTitle, "field 'tvWorkShopTitle'", TextView.class);
        target.tvWorkShopDate = Utils.findRequiredViewAsType(source, R.id.tvWorkShopDate, "field 'tvWorkShopDate'", TextView.class);
        target.tvWorkShopVenue = Utils.findRequiredViewAsType(source, R.id.tvWorkShopVenue, "field 'tvWorkShopVenue'", TextView.class);
        target.tvWorkShopAmount = Utils.findRequiredViewAsType(source, R.id.tvWorkShopAmount, "field 'tvWorkShopAmount'", TextView.class);
        target.tvWorkShopShotDescription = Utils.findRequiredViewAsType(source, R.id.tvWorkShopShotDescription, "field 'tvWorkShopShotDescription'", TextView.class);
        target.tvWorkshopDescription = Utils.findRequiredViewAsType(source, R.id.tvWorkshopDescription, "field 'tvWorkshopDescription'", TextView.class);
        target.tvPurchasedDate = Utils.findRequiredViewAsType(source, R.id.tvPurchasedDate, "field 'tvPurchasedDate'", TextView.class);
        View view;
        // The back icon is not kept in a field; it only gets a listener. The quoted method name is
        // used only in the error text, and the click calls onBackPressed directly.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
        // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive before the first
        // one has been handled, so a double tap closes the screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onBackPressed();
            }
        });
    }

    /**
     * Nothing is released here, so the target keeps its view references and the listeners stay
     * attached after unbind.
     */
    @Override
    public void unbind() {
    }
}
