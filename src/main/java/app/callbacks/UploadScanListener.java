/*
 * Media-scan completion callback for the upload screen; when the scan reports done, it hides the
 * activity's loading view, whatever path or URI it reports.
 */
package app.callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.belriza.avislearningapp.activity.UploadMaterialActivity;

public class UploadScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final UploadMaterialActivity uploadActivity;

    public UploadScanListener(UploadMaterialActivity uploadActivity) {
        this.uploadActivity = uploadActivity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        uploadActivity.loadingView.hideLoadingView();
    }
}
