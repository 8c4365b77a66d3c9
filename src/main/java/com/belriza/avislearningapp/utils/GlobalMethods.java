package com.belriza.avislearningapp.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Patterns;

import java.lang.ref.WeakReference;

/**
 * App-wide helpers: the key sent with every server call, the e-mail check and the dialogs shared
 * by all screens.
 */
public class GlobalMethods {

    /**
     * The app's own key, the same for every user and also sent before login.
     */
    public static final String AUTH_TOKEN = "learning-app-key";

    /**
     * Application whose activities are watched, and the last of them that was resumed: dialogs
     * need an Activity, and some callers pass the application context.
     */
    private static Application watchedApplication;
    /**
     * Starts empty, so dialogContext returns the given context until an activity has been seen.
     */
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    /**
     * Retry and Cancel of the no-internet dialog; the offline button is only offered on request.
     */
    public interface NoInternetConnection {
        void onRetryButtonClicked();

        void onCancelButtonClicked();

        void onOfflineButtonClicked();
    }

    /**
     * showDialog is an instance method, so callers create the class to use it.
     */
    public GlobalMethods() {
    }

    public static String getAuthToken() {
        return AUTH_TOKEN;
    }

    public static boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Tells the user there is no connection. Retry and Cancel close the dialog and call the
     * listener; showOfflineButton adds a third button that calls onOfflineButtonClicked.
     */
    public static void noInternetConnection(Context context, final NoInternetConnection listener, boolean showOfflineButton) {
        // Must run before dialogContext so that an Activity passed in here is already recorded.
        watchActivities(context);
        // When given the application context, the dialog is built on the activity resumed last.
        AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext(context))
                .setTitle("No Internet Connection")
                .setMessage("Please check your internet connection and try again.")
                .setCancelable(false)
                .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onRetryButtonClicked();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancelButtonClicked();
                    }
                });
        if (showOfflineButton) {
            builder.setNeutralButton("Offline", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.onOfflineButtonClicked();
                }
            });
        }
        builder.show();
    }

    /**
     * Shows a message with an OK button that closes it.
     */
    public void showDialog(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Starts following the resumed activity of the context's application, once per application.
     * LoadingView and ServerErrorDailog call it from their constructors, which every screen runs.
     */
    static synchronized void watchActivities(Context context) {
        Application application = (Application) context.getApplicationContext();
        // Compared by instance, so a different Application object gets its own callbacks.
        if (application == watchedApplication) {
            return;
        }
        watchedApplication = application;
        // Registered callbacks only report later events, so an activity that was already resumed
        // is recorded here.
        currentActivity = new WeakReference<>(context instanceof Activity ? (Activity) context : null);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Held weakly so that a finished activity can still be collected.
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The next screen resumes before the previous one is destroyed. Only the current
                // activity's destruction clears the reference.
                if (currentActivity.get() == activity) {
                    currentActivity = new WeakReference<>(null);
                }
            }
        });
    }

    /**
     * The context to build a dialog on: the given one if it is an Activity, else the activity
     * resumed last (a dialog cannot be shown on the application context).
     */
    static Context dialogContext(Context context) {
        // An Activity is returned as given, even when it is not the one resumed last.
        if (!(context instanceof Activity)) {
            Activity activity = currentActivity.get();
            if (activity != null) {
                return activity;
            }
        }
        // With no activity known, the given context is returned unchanged.
        return context;
    }
}
