package app.callbacks;

import com.downloader.OnPauseListener;
import com.belriza.avislearningapp.activity.ViewUploadedMaterialActivity;

public class ViewUploadedCancelListener implements OnPauseListener {
    public ViewUploadedCancelListener(final ViewUploadedMaterialActivity activity) {
    }

    @Override
    public void onPause() {
    }
}
