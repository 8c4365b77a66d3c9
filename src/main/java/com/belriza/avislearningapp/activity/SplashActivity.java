/*
 * Starts a media scan of external storage and sets up the loading and server-error helpers. It
 * then sends a logged-in user straight to HomeActivity, or otherwise hands navigation to
 * SplashNavigationTask after three seconds.
 */
package com.belriza.avislearningapp.activity;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.SplashMaintenanceListener;
import app.callbacks.SplashNavigationTask;
import app.callbacks.SplashScanListener;
import app.prefs.SessionPrefs;

import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import in.avis.R;

public class SplashActivity extends AppCompatActivity {

    public String[] fileExtensions = {"pptx", "ppt", "pdf"};
    public SessionPrefs sessionPrefs;
    public LoadingView loadingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The scan runs asynchronously; SplashScanListener receives its results while onCreate
        // carries on.
        MediaScannerConnection.scanFile(SplashActivity.this, new String[]{Environment
                        .getExternalStorageDirectory().toString()}, fileExtensions,
                new SplashScanListener(this));

        loadingView = new LoadingView(this);

        new ServerErrorDailog(this, new SplashMaintenanceListener(this));

        sessionPrefs = new SessionPrefs(SplashActivity.this);

        // A missing flag reads as false. finish removes the splash, so Back from the home screen
        // does not return to it.
        if (sessionPrefs.preferences.getBoolean("is_user_login", false)) {
            Intent i = new Intent(this, HomeActivity.class);
            startActivity(i);
            finish();
        } else {
            // Handler() uses this thread's looper, so the task runs on the main thread 3000 ms
            // later.
            new Handler().postDelayed(new SplashNavigationTask(this), 3000);
        }
    }

}
