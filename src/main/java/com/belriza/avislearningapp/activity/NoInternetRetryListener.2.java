package com.belriza.avislearningapp.activity;

import com.belriza.avislearningapp.utils.GlobalMethods;

public class NoInternetRetryListener implements GlobalMethods.NoInternetConnection {
    public final LoginResponseCallback callback;

    public NoInternetRetryListener(LoginResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRetryButtonClicked() {
        LoginResponseCallback responseCallback = callback;
        LoginActivity.performLogin(responseCallback.loginActivity, responseCallback.userEmail, responseCallback.userPassword);
    }

    @Override
    public void onCancelButtonClicked() {
    }

    @Override
    public void onOfflineButtonClicked() {
    }
}
