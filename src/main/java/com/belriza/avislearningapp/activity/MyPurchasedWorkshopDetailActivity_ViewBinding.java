package com.belriza.avislearningapp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import debounce.click.b_2;
import debounce.click.c_2;

import in.avis.R;

/**
 * Binds each TextView of the purchased workshop detail screen to its field on the activity and
 * wires the back icon. The constructor does all the work, so the fields are usable as soon as
 * binding returns.
 */
public class MyPurchasedWorkshopDetailActivity_ViewBinding implements Unbinder {
    public MyPurchasedWorkshopDetailActivity_ViewBinding(final MyPurchasedWorkshopDetailActivity target, View source) {
        target.tvFullName = c_2.b(source, R.id.tvFullName, "field 'tvFullName'", TextView.class);
        target.tvEmail = c_2.b(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
        target.tvMobileNo = c_2.b(source, R.id.tvMobileNo, "field 'tvMobileNo'", TextView.class);
        target.tvSubTotal = c_2.b(source, R.id.tvSubTotal, "field 'tvSubTotal'", TextView.class);
        target.tvTaxPerc = c_2.b(source, R.id.tvTaxPerc, "field 'tvTaxPerc'", TextView.class);
        target.tvTaxAmount = c_2.b(source, R.id.tvTaxAmount, "field 'tvTaxAmount'", TextView.class);
        target.tvTotalAmount = c_2.b(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
        target.tvTxnId = c_2.b(source, R.id.tvTxnId, "field 'tvTxnId'", TextView.class);
        target.tvPaymentBy = c_2.b(source, R.id.tvPaymentBy, "field 'tvPaymentBy'", TextView.class);
        target.tvPaymentStatus = c_2.b(source, R.id.tvPaymentStatus, "field 'tvPaymentStatus'", TextView.class);
        target.tvOrderStatus = c_2.b(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
        target.tvWorkShopTitle = c_2.b(source, R.id.tvWorkShopTitle, "field 'tvWorkShopTitle'", TextView.class);
        target.tvWorkShopDate = c_2.b(source, R.id.tvWorkShopDate, "field 'tvWorkShopDate'", TextView.class);
        target.tvWorkShopVenue = c_2.b(source, R.id.tvWorkShopVenue, "field 'tvWorkShopVenue'", TextView.class);
        target.tvWorkShopAmount = c_2.b(source, R.id.tvWorkShopAmount, "field 'tvWorkShopAmount'", TextView.class);
        target.tvWorkShopShotDescription = c_2.b(source, R.id.tvWorkShopShotDescription, "field 'tvWorkShopShotDescription'", TextView.class);
        target.tvWorkshopDescription = c_2.b(source, R.id.tvWorkshopDescription, "field 'tvWorkshopDescription'", TextView.class);
        target.tvPurchasedDate = c_2.b(source, R.id.tvPurchasedDate, "field 'tvPurchasedDate'", TextView.class);
        View view;
        // The back icon gets no field and only a click listener. It routes through onBackPressed
        // so it behaves the same as the system back key.
        view = c_2.a(source, R.id.ivBack, "method 'onClickBack'");
        view.setOnClickListener(new b_2() {
            @Override public void a(View p0) {
                target.onBackPressed();
            }
        });
    }

    /**
     * Nothing is cleared here, so the activity keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
