/*
 * Connects the no-internet prompt to a change-password request. Retry resends the passwords held
 * by the originating callback to that callback's fragment. Cancel and offline do nothing.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

import com.belriza.avislearningapp.utils.GlobalMethods;

public class ChangePasswordRetryListener implements GlobalMethods.NoInternetConnection {
    public final ChangePasswordCallback callback;

    public ChangePasswordRetryListener(ChangePasswordCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRetryButtonClicked() {
        // The static method takes the passwords in the order current, new, confirm, matching
        // changePassword.
        ChangePasswordFragment.retryChangePassword(callback.fragment, callback.currentPassword,callback.newPassword,callback.confirmPassword);

    }

    @Override
    public void onCancelButtonClicked() {

    }

    @Override
    public void onOfflineButtonClicked() {

    }
}
