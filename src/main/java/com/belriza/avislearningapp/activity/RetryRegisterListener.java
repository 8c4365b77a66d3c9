/*
 * Handles the no-internet dialog after a failed sign-up. Retry resends the same four values
 * through the activity held by the SignUpCallback, while Cancel and Offline do nothing.
 */
package com.belriza.avislearningapp.activity;

import com.belriza.avislearningapp.utils.GlobalMethods;

public class RetryRegisterListener implements GlobalMethods.NoInternetConnection {
    public final SignUpCallback signUpCallback;

    public RetryRegisterListener(SignUpCallback callback) {
        signUpCallback = callback;
    }

    @Override
    public void onRetryButtonClicked() {
        // The order username, email, password, mobile matches sendRegistration's parameters.
        signUpCallback.registerActivity.sendRegistration(signUpCallback.username,
                signUpCallback.email, signUpCallback.password, signUpCallback.mobile);
    }

    @Override
    public void onCancelButtonClicked() {
    }

    @Override
    public void onOfflineButtonClicked() {

    }
}
