/*
 * Bridges the no-connection dialog back to an upload: Retry calls uploadMaterial again on the
 * activity held by the stored UploadResponseCallback, passing its saved category, title,
 * description and type. Cancel and Offline do nothing.
 */
package com.belriza.avislearningapp.activity;

import com.belriza.avislearningapp.utils.GlobalMethods;

public class RetryCallback implements GlobalMethods.NoInternetConnection {
    public final UploadResponseCallback responseCallback;

    public RetryCallback(UploadResponseCallback responseCallback) {
        this.responseCallback = responseCallback;
    }

    @Override
    public void onRetryButtonClicked() {
        responseCallback.activity.uploadMaterial(responseCallback.categoryId,
                responseCallback.title, responseCallback.description,
                responseCallback.materialType);
    }

    @Override
    public void onCancelButtonClicked() {}

    @Override
    public void onOfflineButtonClicked() {}
};
