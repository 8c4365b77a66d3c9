/*
 * Sends a press on a dialog button to this app's details page in system settings. The held upload
 * screen supplies both the package name and the context that starts the activity.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.belriza.avislearningapp.activity.UploadMaterialActivity;

/**
 * "Go To Settings" handler for the upload permission
 * dialog; it opens this app's settings page.
 */
public class UploadSettingsListener implements DialogInterface.OnClickListener {
	/**
	 * The package name is read from this screen and the intent is started from it.
	 */
	public final UploadMaterialActivity uploadActivity;

	public UploadSettingsListener(UploadMaterialActivity uploadActivity) {
		this.uploadActivity = uploadActivity;
	}

	/**
	 * The button index and the dialog are not read, so any button wired here behaves the same.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		// The URI takes the form "package:" followed by the app's own package name; the settings
		// action reads from it which app to show.
		intent.setData(Uri.fromParts("package", uploadActivity.getPackageName(), null));
		uploadActivity.startActivity(intent);
	}
}
