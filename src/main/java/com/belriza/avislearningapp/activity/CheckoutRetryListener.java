/*
 * When the user taps retry, replays a failed payment request with the exact arguments its
 * CheckoutCallback captured, including the same transaction id; cancel and offline do nothing.
 */
package com.belriza.avislearningapp.activity;

import com.belriza.avislearningapp.utils.GlobalMethods;

public class CheckoutRetryListener implements GlobalMethods.NoInternetConnection {

    /**
     * Supplies both the activity and the saved arguments for the replay.
     */
    public final CheckoutCallback callback;

    public CheckoutRetryListener(CheckoutCallback checkoutCallback) {
        this.callback = checkoutCallback;
    }

    @Override
    public void onRetryButtonClicked() {
        callback.activity.requestPayment(callback.txnId, callback.userName, callback.userEmail, callback.userPhone, callback.productName, callback.productId, callback.productType, callback.productPrice, callback.description, callback.quantity, callback.currency, callback.channel, callback.status, callback.remarks, callback.callbackUrl);
    }

    @Override
    public void onCancelButtonClicked() {/* Nothing to do */}

    @Override
    public void onOfflineButtonClicked() {/* Nothing to do */}
}
