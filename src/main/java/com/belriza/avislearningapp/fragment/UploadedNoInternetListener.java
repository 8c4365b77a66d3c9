/*
 * Connects the no-internet prompt to the uploads screen: retry asks the fragment stored in the
 * failed callback for that callback's page again, while cancel and offline do nothing.
 */
package com.belriza.avislearningapp.fragment;

import com.belriza.avislearningapp.utils.GlobalMethods;

public class UploadedNoInternetListener implements GlobalMethods.NoInternetConnection {

    public final UploadedCallback callback;

    public UploadedNoInternetListener(UploadedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRetryButtonClicked() {
        UploadedFragment.refreshPage(callback.fragment, callback.page);
    }

    @Override
    public void onCancelButtonClicked() {

    }

    @Override
    public void onOfflineButtonClicked() {

    }
}
