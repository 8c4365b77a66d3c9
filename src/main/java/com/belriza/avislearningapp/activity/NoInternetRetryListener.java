package com.belriza.avislearningapp.activity;

import com.belriza.avislearningapp.utils.GlobalMethods;

/**
 * Only retry does anything; offline and cancel leave the screen as it is.
 */
public class NoInternetRetryListener implements GlobalMethods.NoInternetConnection {
    public final ForgotPasswordResponseCallback responseCallback;

    public NoInternetRetryListener(ForgotPasswordResponseCallback responseCallback) {
        this.responseCallback = responseCallback;
    }

    @Override
    public void onOfflineButtonClicked() {

    }

    @Override
    public void onCancelButtonClicked() {

    }

    @Override
    public void onRetryButtonClicked() {
        ForgotPasswordActivity.sendResetRequestFor(responseCallback.activity,responseCallback.email);
    }
}
