/*
 * Retry handler for the no-connection prompt that CourseLoadCallback raises. Retry reissues the
 * same page request for the same fragment, and the cancel and offline choices do nothing.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

import com.belriza.avislearningapp.utils.GlobalMethods;

public class CourseRetryListener implements GlobalMethods.NoInternetConnection {
    public final CourseLoadCallback callback;

    public CourseRetryListener(CourseLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRetryButtonClicked() {
        MyCourcesFragment.retryLoad(callback.fragment, callback.page);
    }

    @Override
    public void onCancelButtonClicked() {

    }

    @Override
    public void onOfflineButtonClicked() {

    }
}
