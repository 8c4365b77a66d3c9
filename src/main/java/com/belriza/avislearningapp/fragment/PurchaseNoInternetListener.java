/*
 * Connects the no-internet prompt to the purchases screen: retry asks the fragment stored in the
 * failed callback for that callback's page again, while cancel and offline do nothing.
 */
package com.belriza.avislearningapp.fragment;

import com.belriza.avislearningapp.utils.GlobalMethods;

public class PurchaseNoInternetListener implements GlobalMethods.NoInternetConnection {

    public final PurchaseCallback callback;

    public PurchaseNoInternetListener(PurchaseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRetryButtonClicked() {
        PurchaseFragment.refreshPage(callback.fragment, callback.page);
    }

    @Override
    public void onCancelButtonClicked() {

    }

    @Override
    public void onOfflineButtonClicked() {

    }
}
