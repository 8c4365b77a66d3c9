/*
 * Turns a press on a dialog button into a jump to the system's app-details settings screen. The
 * held material screen both names the package and starts the activity.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.belriza.avislearningapp.activity.MaterialActivity;

/**
 * "Go To Settings" handler for the material permission
 * dialog; it opens this app's settings page.
 */
public class MaterialSettingsListener implements DialogInterface.OnClickListener {
	/**
	 * This is the screen that receives the settings intent, so it must still be alive when the
	 * button is pressed.
	 */
	public final MaterialActivity materialActivity;

	public MaterialSettingsListener(MaterialActivity materialActivity) {
		this.materialActivity = materialActivity;
	}

	/**
	 * Both dialog and which are ignored, so every button this listener is set on opens settings.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		// The settings action takes the app to show from a "package:" URI; Uri.fromParts builds it
		// with no fragment.
		intent.setData(Uri.fromParts("package", materialActivity.getPackageName(), null));
		materialActivity.startActivity(intent);
	}
}
