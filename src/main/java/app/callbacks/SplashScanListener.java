/*
 * Media-scan completion callback for the splash screen; once the scan of a path finishes, it hides
 * the activity's loading view.
 */
package app.callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.belriza.avislearningapp.activity.SplashActivity;

public class SplashScanListener implements MediaScannerConnection.OnScanCompletedListener {
	public final SplashActivity splashActivity;

	public SplashScanListener(SplashActivity splashActivity) {
		this.splashActivity = splashActivity;
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		splashActivity.loadingView.hideLoadingView();
	}
}
