/*
 * Handles the server's reply to the payment record posted by CheckoutActivity.requestPayment. It
 * keeps the activity and a copy of every request argument, so after a network failure
 * CheckoutRetryListener can replay the identical request. Each outcome first hides the loader. It
 * then shows a success dialog, a toast, a no-internet prompt or the server-issue dialog.
 */
package com.belriza.avislearningapp.activity;

import android.widget.Toast;

import com.belriza.avislearningapp.model.OrderResponseModel;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckoutCallback implements Callback<OrderResponseModel> {

    /**
     * The retry path reads all of these fields, so they must mirror requestPayment's parameters
     * one for one.
     */
    public final CheckoutActivity activity;
    public final String txnId;
    public final String userName;
    public final String userEmail;
    public final String userPhone;
    public final String productName;
    public final String productId;
    public final String productType;
    public final String productPrice;
    public final String description;
    public final String quantity;
    public final String currency;
    public final String channel;
    public final String status;
    public final String remarks;
    public final String callbackUrl;

    public CheckoutCallback(CheckoutActivity activity,
                            String txnId, String userName, String userEmail, String userPhone,
                            String productName, String productId, String productType, String productPrice,
                            String description, String quantity, String currency, String channel,
                            String status, String remarks, String callbackUrl) {
        this.activity = activity;

        this.txnId = txnId;
        this.userName = userName;
        this.userEmail = userEmail;
        this.userPhone = userPhone;

        this.productName = productName;
        this.productId = productId;
        this.productType = productType;
        this.productPrice = productPrice;
        this.description = description;
        this.quantity = quantity;
        this.currency = currency;
        this.channel = channel;
        this.status = status;
        this.remarks = remarks;
        this.callbackUrl = callbackUrl;
    }

    @Override
    public void onResponse(Call<OrderResponseModel> call, Response<OrderResponseModel> response) {

        activity.loadingView.hideLoadingView();
        OrderResponseModel orderModel = response.body();
        // A null body, for example from an HTTP error status, is treated as a server problem.
        if (orderModel == null) {
            activity.serverErrorDialog.showServerIssueView();
            return;
        }
        // Only the status type success counts; any other type is shown as a short toast carrying
        // the server's message.
        if (orderModel.getStatus().getType().equals("success")) {
            activity.globalMethods.showDialog(activity, orderModel.getStatus().getValue());
        } else {
            Toast.makeText(activity, orderModel.getStatus().getValue(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onFailure(Call<OrderResponseModel> call, Throwable t) {

        activity.loadingView.hideLoadingView();
        // IOException covers network-level failures and gets a retry prompt; any other throwable,
        // such as a parsing error, goes to the server-issue dialog.
        if (t instanceof IOException) {
            activity.globalMethods.noInternetConnection(activity.getApplicationContext(), new CheckoutRetryListener(this), false);
        } else {
            activity.serverErrorDialog.showServerIssueView();
        }
    }
}
