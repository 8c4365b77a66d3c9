/*
 * Starts a material download once every requested storage permission is granted. Otherwise it
 * dismisses the activity's progress dialog and shows a dialog that offers a settings shortcut or
 * cancel. The file URI and name are held until the permission report arrives.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.net.Uri;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.belriza.avislearningapp.activity.ViewUploadedMaterialActivity;

import java.util.List;

public class ViewUploadedPermissionListener implements MultiplePermissionsListener {

    public final ViewUploadedMaterialActivity activity;
    public final Uri fileUri;
    public final String fileName;

    public ViewUploadedPermissionListener(ViewUploadedMaterialActivity activity, Uri fileUri, String fileName) {
        this.activity = activity;
        this.fileUri = fileUri;
        this.fileName = fileName;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // A single denied permission is enough to take this branch and skip the download.
        if (!report.areAllPermissionsGranted()) {
            activity.progressDialog.dismiss();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Need Storage Permission");
            builder.setMessage("This app needs storage permission, please give permission from settings.");
            builder.setPositiveButton("Go To Settings", new StorageSettingsClickListener(activity));
            builder.setNegativeButton("Cancel", new ViewMaterialCancelListener(activity));
            builder.show();
        } else {
            ViewUploadedMaterialActivity.startDownload(activity, fileUri, fileName);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Continuing the request without showing a rationale lets the permission prompt appear
        // straight away.
        permissionToken.continuePermissionRequest();
    }
}
