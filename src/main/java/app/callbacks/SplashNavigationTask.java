/*
 * A Runnable that moves from the splash screen to the login screen.
 */
package app.callbacks;

import android.content.Intent;

import com.belriza.avislearningapp.activity.LoginActivity;
import com.belriza.avislearningapp.activity.SplashActivity;

public class SplashNavigationTask implements Runnable {
	public final SplashActivity splashActivity;

	public SplashNavigationTask(SplashActivity splashActivity) {
		this.splashActivity = splashActivity;
	}

	@Override
	public void run() {
		Intent loginIntent = new Intent(splashActivity, LoginActivity.class);
		splashActivity.startActivity(loginIntent);
		// Finishing the splash activity takes it off the back stack, so pressing Back on the login
		// screen does not show it again.
		splashActivity.finish();
	}
}
