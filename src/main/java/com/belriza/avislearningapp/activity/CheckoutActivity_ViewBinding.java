package com.belriza.avislearningapp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belriza.avislearningapp.utils.ApiClient;
import com.belriza.avislearningapp.utils.ApiInterface;

import app.callbacks.CheckoutChecksumCallback;

import debounce.click.b_2;
import debounce.click.c_2;

import in.avis.R;

import java.util.Random;

public class CheckoutActivity_ViewBinding implements Unbinder {
    public CheckoutActivity_ViewBinding(final CheckoutActivity target, View source) {
        target.tvName = c_2.b(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvDescription = c_2.b(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
        target.tvPrice = c_2.b(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvGST = c_2.b(source, R.id.tvGST, "field 'tvGST'", TextView.class);
        target.tvGSTPercentage = c_2.b(source, R.id.tvGSTPercentage, "field 'tvGSTPercentage'", TextView.class);
        target.tvDurationOfCourse = c_2.b(source, R.id.tvDurationOfCourse, "field 'tvDurationOfCourse'", TextView.class);
        target.llDurationOfCourse = c_2.b(source, R.id.llDurationOfCourse, "field 'llDurationOfCourse'", LinearLayout.class);
        target.tvPayableAmount = c_2.b(source, R.id.tvPayableAmount, "field 'tvPayableAmount'", TextView.class);
        target.llpayableAmount = c_2.b(source, R.id.llpayableAmount, "field 'llpayableAmount'", LinearLayout.class);
        target.llgst = c_2.b(source, R.id.llgst, "field 'llgst'", LinearLayout.class);
        c_2.a(source, R.id.btnPayNow, "method 'onClickPayNow'").setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                // Request a checksum for a new order before starting the payment
                String ordID = "success_" + target.userSession.getUserId() + "_" + new Random().nextInt();
                target.loadingView.showLoadingView();
                ApiInterface apiInterface = ApiClient.getClient().a(ApiInterface.class);
                apiInterface.generateCheckSum("YOUR_PAYTM_MID", ordID,
                        "123", "Retail",
                        "WAP", target.payableAmount, "WEBSTAGING",
                        "https://securegw-stage.paytm.in/theia/paytmCallback?ORDER_ID=" + ordID)
                        .a(new CheckoutChecksumCallback(target, ordID));

            }
        });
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
