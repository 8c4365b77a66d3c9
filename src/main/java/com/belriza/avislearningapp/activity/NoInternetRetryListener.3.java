package com.belriza.avislearningapp.activity;

import com.belriza.avislearningapp.utils.GlobalMethods;

/**
 * Retry handler for the no-internet prompt; it repeats the exact failed page request.
 */
public class NoInternetRetryListener implements GlobalMethods.NoInternetConnection {
    public final CategoryResponseCallback callback;

    public NoInternetRetryListener(CategoryResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRetryButtonClicked() {
        // Reuses the failed callback's category and page, so a retry on page 1 shows the loading
        // view again.
        callback.activityInstance.loadMaterials(callback.categoryId, callback.page);
    }

    @Override
    public void onCancelButtonClicked() {}

    @Override
    public void onOfflineButtonClicked() {}
}
