package com.belriza.avislearningapp.activity;

import com.belriza.avislearningapp.utils.GlobalMethods;

public class CourseCategoryRetryListener implements GlobalMethods.NoInternetConnection {

    public final CourseCategoryCallback callback;

    public CourseCategoryRetryListener(CourseCategoryCallback callback) {
        this.callback = callback;
    }

    /**
     * Reloads the page of courses that failed to load.
     */
    @Override
    public void onRetryButtonClicked() {
        // Retries the same page number, so a failed page is requested again rather than skipped.
        CourceCategoryActivity.reloadCourses(callback.activity, callback.page);
    }

    @Override
    public void onCancelButtonClicked() {/* Nothing to do */}

    @Override
    public void onOfflineButtonClicked() {/* Nothing to do */}
}
