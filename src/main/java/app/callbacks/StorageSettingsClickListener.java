package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.belriza.avislearningapp.activity.ViewUploadedMaterialActivity;

/**
 * "Go To Settings" handler for the uploaded material permission
 * dialog; it opens this app's settings page.
 */
public class StorageSettingsClickListener implements DialogInterface.OnClickListener {
	/**
	 * Used only for its package name and to start the settings screen from.
	 */
	public final ViewUploadedMaterialActivity viewActivity;

	public StorageSettingsClickListener(ViewUploadedMaterialActivity viewActivity) {
		this.viewActivity = viewActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		// The data URI must be "package:" plus this app's package name, or the settings screen
		// cannot tell which app to show.
		intent.setData(Uri.fromParts("package", viewActivity.getPackageName(), null));
		viewActivity.startActivity(intent);
	}
}
