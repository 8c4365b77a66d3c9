package app.callbacks;

import com.downloader.OnStartOrResumeListener;
import com.belriza.avislearningapp.activity.MaterialActivity;

/**
 * Download start callback for the material screen; its handler does nothing.
 */
public class MaterialStartListener implements OnStartOrResumeListener {
	/**
	 * The activity argument is not kept; starts and resumes change nothing on the screen.
	 */
	public MaterialStartListener(MaterialActivity materialActivity) {
	}

	@Override
	public void onStartOrResume() {
	}
}
