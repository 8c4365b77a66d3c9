/*
 * Handles the logout menu item by clearing the saved session through the home screen's session
 * manager, then opening the login screen and closing the home screen.
 */
package app.callbacks;

import android.content.Intent;
import android.view.MenuItem;

import app.prefs.SessionPrefs;

import com.belriza.avislearningapp.activity.HomeActivity;
import com.belriza.avislearningapp.activity.LoginActivity;

public class LogoutMenuListener implements MenuItem.OnMenuItemClickListener {
	public final HomeActivity homeActivity;

	public LogoutMenuListener(HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public boolean onMenuItemClick(MenuItem menuItem) {
		// wipe the stored session before returning to the login screen
		SessionPrefs sessionPrefs = homeActivity.sessionManager;
		// clear() only marks every key for removal; the commit() after it writes the change
		// synchronously.
		sessionPrefs.editor.clear();
		sessionPrefs.editor.commit();
		Intent loginIntent = new Intent(homeActivity, LoginActivity.class);
		homeActivity.startActivity(loginIntent);
		// Finishing the home screen takes it off the back stack, so Back from login does not
		// return to it.
		homeActivity.finish();
		return true;
	}
}
