/*
 * Receives Dexter's result for the permissions asked before a search-result download. It keeps the
 * activity, file URI and file name from construction so that, once every permission is granted, it
 * can hand them to SearchActivity.downloadMaterial. Any refusal leads to an alert wired to the
 * search settings and cancel listeners.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.net.Uri;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.belriza.avislearningapp.activity.SearchActivity;

import java.util.List;

public class SearchPermissionListener implements MultiplePermissionsListener {

	public final SearchActivity searchActivity;
	public final Uri fileUri;
	public final String fileName;

	public SearchPermissionListener(SearchActivity searchActivity, Uri uri, String fileName) {
		this.searchActivity = searchActivity;
		this.fileUri = uri;
		this.fileName = fileName;
	}

	@Override
	public void onPermissionsChecked(MultiplePermissionsReport report) {
		// If any permission is denied, the download does not run. The progress dialog closes and
		// the user is shown a dialog pointing to the settings screen.
		if (!report.areAllPermissionsGranted()) {
			searchActivity.progressDialog.dismiss();
			AlertDialog.Builder builder = new AlertDialog.Builder(searchActivity);
			builder.setTitle("Need Storage Permission");
			builder.setMessage("This app needs storage permission, please give permission from settings.");
			builder.setPositiveButton("Go To Settings", new SearchSettingsListener(searchActivity));
			builder.setNegativeButton("Cancel", new SearchCancelListener(searchActivity));
			builder.show();
		} else {
			// Runs only when every permission is granted. The stored URI and file name are passed
			// on unchanged.
			SearchActivity.downloadMaterial(searchActivity, fileUri, fileName);
		}
	}

	@Override
	public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
		// The system prompt goes ahead at once; no rationale of the app's own is shown first.
		token.continuePermissionRequest();
	}
}
