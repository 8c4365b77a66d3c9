/*
 * Receives Dexter's result for the permissions the upload screen needs before picking a file. If
 * every permission is granted, it retries opening the file picker. Otherwise it shows an alert
 * whose buttons use the upload settings and cancel listeners. There is no progress dialog to close
 * on this path.
 */
package app.callbacks;

import android.app.AlertDialog;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.belriza.avislearningapp.activity.UploadMaterialActivity;

import java.util.List;

public class UploadPermissionListener implements MultiplePermissionsListener {

    public final UploadMaterialActivity uploadActivity;

    public UploadPermissionListener(UploadMaterialActivity uploadActivity) {
        this.uploadActivity = uploadActivity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (!report.areAllPermissionsGranted()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(uploadActivity);
            builder.setTitle("Need Storage Permission");
            builder.setMessage("This app needs storage permission, please give permission from settings.");
            builder.setPositiveButton("Go To Settings", new UploadSettingsListener(uploadActivity));
            builder.setNegativeButton("Cancel", new UploadCancelListener(uploadActivity));
            builder.show();
        } else {
            // Reached only when every permission is granted.
            UploadMaterialActivity.retryOpenFilePicker(uploadActivity);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // The system prompt resumes at once, without a rationale of the app's own.
        token.continuePermissionRequest();
    }
}
