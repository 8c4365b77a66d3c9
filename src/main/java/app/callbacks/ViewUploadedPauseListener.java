/*
 * Download pause listener for the uploaded-material screen; its pause handler is empty, and it
 * keeps no activity reference.
 */
package app.callbacks;

import com.downloader.OnPauseListener;
import com.belriza.avislearningapp.activity.ViewUploadedMaterialActivity;

public class ViewUploadedPauseListener implements OnPauseListener {
    public ViewUploadedPauseListener(final ViewUploadedMaterialActivity activity) {
    }

    @Override
    public void onPause() {
    }
}
