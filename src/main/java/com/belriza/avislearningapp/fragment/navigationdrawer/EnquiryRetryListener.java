/*
 * Connects the no-internet prompt to an enquiry. Retry resends the name, mobile number and message
 * stored in the originating callback to that callback's fragment. Cancel and offline do nothing.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

import com.belriza.avislearningapp.utils.GlobalMethods;

public class EnquiryRetryListener implements GlobalMethods.NoInternetConnection {
    public final EnquiryCallback callback;

    public EnquiryRetryListener(EnquiryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRetryButtonClicked() {
        // The retry builds a new callback, so a second failure creates a new prompt and a new
        // listener.
        DrawerCouncelingFragment.retrySendEnquiry(callback.fragment, callback.name,callback.mobile,callback.message);

    }

    @Override
    public void onCancelButtonClicked() {

    }

    @Override
    public void onOfflineButtonClicked() {

    }
}
