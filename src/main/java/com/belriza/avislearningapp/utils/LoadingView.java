package com.belriza.avislearningapp.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Blocking "Loading..." indicator shown while a server call runs; the user cannot dismiss it.
 */
public class LoadingView {

    private final ProgressDialog progressDialog;

    public LoadingView(Context context) {
        // Watching first lets dialogContext choose the resumed activity when the application
        // context is passed.
        GlobalMethods.watchActivities(context);
        // The activity is fixed here, when the view is constructed, not when it is shown.
        progressDialog = new ProgressDialog(GlobalMethods.dialogContext(context));
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
    }

    public void showLoadingView() {
        // Repeated calls do not show a second indicator.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * May be called when nothing is shown and from any thread; off the main thread the hiding is
     * posted to it.
     */
    public void hideLoadingView() {
        // Dialogs may only be touched on the main thread. dismiss checks isShowing, so an extra
        // hide changes nothing.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dismiss();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            });
        }
    }

    private void dismiss() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
