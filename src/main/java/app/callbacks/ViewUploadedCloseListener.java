package app.callbacks;

import com.downloader.OnStartOrResumeListener;
import com.belriza.avislearningapp.activity.ViewUploadedMaterialActivity;

public class ViewUploadedCloseListener implements OnStartOrResumeListener {
    public ViewUploadedCloseListener(final ViewUploadedMaterialActivity activity) {
    }

    @Override
    public void onStartOrResume() {
    }
}
