package app.callbacks;

import com.downloader.OnStartOrResumeListener;
import com.belriza.avislearningapp.activity.MaterialActivity;

/**
 * Dismiss callback for the material screen; its handler does nothing.
 */
public class MaterialDismissListener implements OnStartOrResumeListener {
	public MaterialDismissListener(MaterialActivity materialActivity) {
	}

	@Override
	public void onStartOrResume() {
	}
}
