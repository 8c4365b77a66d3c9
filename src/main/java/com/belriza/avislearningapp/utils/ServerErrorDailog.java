/*
 * Shows a non-cancelable server-issue alert and calls back when OK is tapped; the dialog is built
 * on the first show and then kept for later shows.
 */
package com.belriza.avislearningapp.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Tells the user the server could not answer; OK closes the dialog and calls the listener.
 */
public class ServerErrorDailog {

    public interface OnMaintenanceListerner {
        void onOkButtonClicked();
    }

    private final Context context;
    private final OnMaintenanceListerner listener;
    private AlertDialog dialog;

    public ServerErrorDailog(Context context, OnMaintenanceListerner listener) {
        GlobalMethods.watchActivities(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Shows the dialog, once: a second call while it is open changes nothing.
     */
    public void showServerIssueView() {
        if (dialog == null) {
            // The context is resolved here, not in the constructor, so an application context
            // becomes the activity resumed last at the first show; later shows stay on that
            // activity.
            dialog = new AlertDialog.Builder(GlobalMethods.dialogContext(context))
                    .setTitle("Server Issue")
                    .setMessage("Something went wrong on the server. Please try again later.")
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // Dismissed before the listener runs, so the listener may show the
                            // dialog again.
                            dialogInterface.dismiss();
                            listener.onOkButtonClicked();
                        }
                    })
                    .create();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
