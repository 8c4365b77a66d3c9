/*
 * Bridges the no-internet dialog back to one of three failed requests. Each constructor sets
 * exactly one callback field and leaves the other two null, so onRetryButtonClicked takes exactly
 * one branch. The reset branch goes through sendResetRequest, which builds a new
 * ForgotPasswordResponseCallback, so a second failure can offer retry again.
 */
package com.belriza.avislearningapp.activity;

import com.belriza.avislearningapp.utils.GlobalMethods;

/**
 * Only retry does anything; offline and cancel leave the screen as it is. Retry repeats the request
 * that failed: the password reset, the login or the materials page, whichever callback was given.
 */
public class NoInternetRetryListener implements GlobalMethods.NoInternetConnection {
    public final ForgotPasswordResponseCallback responseCallback;
    public final LoginResponseCallback loginCallback;
    public final CategoryResponseCallback categoryCallback;

    public NoInternetRetryListener(ForgotPasswordResponseCallback responseCallback) {
        this.responseCallback = responseCallback;
        this.loginCallback = null;
        this.categoryCallback = null;
    }

    public NoInternetRetryListener(LoginResponseCallback callback) {
        this.responseCallback = null;
        this.loginCallback = callback;
        this.categoryCallback = null;
    }

    public NoInternetRetryListener(CategoryResponseCallback callback) {
        this.responseCallback = null;
        this.loginCallback = null;
        this.categoryCallback = callback;
    }

    @Override
    public void onOfflineButtonClicked() {

    }

    @Override
    public void onCancelButtonClicked() {

    }

    @Override
    public void onRetryButtonClicked() {
        if (responseCallback != null) {
            ForgotPasswordActivity.sendResetRequestFor(responseCallback.activity,responseCallback.email);
        } else if (loginCallback != null) {
            // Passes the same activity, email and password the failed attempt used.
            LoginActivity.performLogin(loginCallback.loginActivity, loginCallback.userEmail, loginCallback.userPassword);
        } else if (categoryCallback != null) {
            // Reloads the same category and page the failed call asked for.
            categoryCallback.activityInstance.loadMaterials(categoryCallback.categoryId, categoryCallback.page);
        }
    }
}
