/*
 * Binds CheckoutActivity's views by id and wires its two buttons. Pay now builds an order id,
 * shows the loader and requests a checksum for the activity's payableAmount, passing the activity
 * and the order id to CheckoutChecksumCallback. Back delegates to the activity's onBackPressed.
 * The handlers read userSession, loadingView and payableAmount from the activity, so they rely on
 * onCreate having set them before any click arrives.
 */
package com.belriza.avislearningapp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belriza.avislearningapp.utils.ApiClient;
import com.belriza.avislearningapp.utils.ApiInterface;

import app.callbacks.CheckoutChecksumCallback;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.avis.R;

import java.util.Random;

public class CheckoutActivity_ViewBinding implements Unbinder {
    public CheckoutActivity_ViewBinding(final CheckoutActivity target, View source) {
        // Each lookup fails at once if the layout lacks the id or the view has another type, so
        // the layout and these fields must change together.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvGST = Utils.findRequiredViewAsType(source, R.id.tvGST, "field 'tvGST'", TextView.class);
        target.tvGSTPercentage = Utils.findRequiredViewAsType(source, R.id.tvGSTPercentage, "field 'tvGSTPercentage'", TextView.class);
        target.tvDurationOfCourse = Utils.findRequiredViewAsType(source, R.id.tvDurationOfCourse, "field 'tvDurationOfCourse'", TextView.class);
        target.llDurationOfCourse = Utils.findRequiredViewAsType(source, R.id.llDurationOfCourse, "field 'llDurationOfCourse'", LinearLayout.class);
        target.tvPayableAmount = Utils.findRequiredViewAsType(source, R.id.tvPayableAmount, "field 'tvPayableAmount'", TextView.class);
        target.llpayableAmount = Utils.findRequiredViewAsType(source, R.id.llpayableAmount, "field 'llpayableAmount'", LinearLayout.class);
        target.llgst = Utils.findRequiredViewAsType(source, R.id.llgst, "field 'llgst'", LinearLayout.class);
        // The debouncing listener drops a repeat tap that arrives before the previous one is
        // handled, which keeps a quick double tap from starting two checksum requests.
        Utils.findRequiredView(source, R.id.btnPayNow, "method 'onClickPayNow'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Request a checksum for a new order before starting the payment
                String ordID = "success_" + target.userSession.getUserId() + "_" + new Random().nextInt();
                target.loadingView.showLoadingView();
                ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
                apiInterface.generateCheckSum("YOUR_PAYTM_MID", ordID,
                        "123", "Retail",
                        "WAP", target.payableAmount, "WEBSTAGING",
                        "https://securegw-stage.paytm.in/theia/paytmCallback?ORDER_ID=" + ordID)
                        .enqueue(new CheckoutChecksumCallback(target, ordID));

            }
        });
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
