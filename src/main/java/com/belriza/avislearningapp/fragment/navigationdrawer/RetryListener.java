/*
 * Answers the no-internet prompt raised by ResponseCallback. Retry asks the same fragment for the
 * same page through fetchNotifications, which queues a new request with a fresh callback. Cancel
 * and offline do nothing.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

import com.belriza.avislearningapp.utils.GlobalMethods;

class RetryListener implements GlobalMethods.NoInternetConnection {

    private final ResponseCallback callback;

    public RetryListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRetryButtonClicked() {
        callback.fragment.fetchNotifications(callback.page);
    }

    @Override
    public void onCancelButtonClicked() {

    }

    @Override
    public void onOfflineButtonClicked() {

    }
}
