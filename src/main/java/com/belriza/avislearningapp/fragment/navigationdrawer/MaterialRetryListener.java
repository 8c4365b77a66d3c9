/*
 * Retry handler for the no-connection prompt that MaterialLoadCallback raises. Retry requests the
 * same page for the same fragment, and the cancel and offline choices do nothing.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

import com.belriza.avislearningapp.utils.GlobalMethods;

public class MaterialRetryListener implements GlobalMethods.NoInternetConnection {
    public final MaterialLoadCallback callback;

    public MaterialRetryListener(MaterialLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRetryButtonClicked() {
        MyMaterialFragment.retryLoad(callback.fragment, callback.page);
    }

    @Override
    public void onCancelButtonClicked() {

    }

    @Override
    public void onOfflineButtonClicked() {

    }
}
