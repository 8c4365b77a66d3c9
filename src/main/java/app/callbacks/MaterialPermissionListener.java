/*
 * Receives Dexter's result for the permissions asked before a material download. It holds the
 * activity, file URI and file name from construction so that, once every permission is granted, it
 * can pass them on to MaterialActivity.startDownload. If any permission is refused, it builds an
 * alert whose buttons use the material settings and cancel listeners.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.net.Uri;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.belriza.avislearningapp.activity.MaterialActivity;

import java.util.List;

public class MaterialPermissionListener implements MultiplePermissionsListener {

	public final MaterialActivity materialActivity;
	public final Uri fileUri;
	public final String fileName;

	public MaterialPermissionListener(MaterialActivity materialActivity, Uri uri, String fileName) {
		this.materialActivity = materialActivity;
		this.fileUri = uri;
		this.fileName = fileName;
	}

	@Override
	public void onPermissionsChecked(MultiplePermissionsReport report) {
		// On any denial nothing is opened: the progress dialog closes and a dialog offers to go to
		// settings or to cancel.
		if (!report.areAllPermissionsGranted()) {
			materialActivity.progressDialog.dismiss();
			AlertDialog.Builder builder = new AlertDialog.Builder(materialActivity);
			builder.setTitle("Need Storage Permission");
			builder.setMessage("This app needs storage permission, please give permission from settings.");
			builder.setPositiveButton("Go To Settings", new MaterialSettingsListener(materialActivity));
			builder.setNegativeButton("Cancel", new MaterialCancelListener(materialActivity));
			builder.show();
		} else {
			// Reached only when every requested permission is granted. The URI and name given at
			// construction go on unchanged.
			MaterialActivity.startDownload(materialActivity, fileUri, fileName);
		}
	}

	@Override
	public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
		// The system prompt is resumed at once, without showing a rationale of the app's own
		// first.
		token.continuePermissionRequest();
	}
}
