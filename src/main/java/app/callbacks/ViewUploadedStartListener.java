/*
 * Download start-or-resume listener for the uploaded-material screen; its handler is empty, and it
 * keeps no activity reference.
 */
package app.callbacks;

import com.downloader.OnStartOrResumeListener;
import com.belriza.avislearningapp.activity.ViewUploadedMaterialActivity;

public class ViewUploadedStartListener implements OnStartOrResumeListener {
    public ViewUploadedStartListener(final ViewUploadedMaterialActivity activity) {
    }

    @Override
    public void onStartOrResume() {
    }
}
