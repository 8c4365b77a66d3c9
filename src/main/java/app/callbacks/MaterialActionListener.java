package app.callbacks;

import com.downloader.OnPauseListener;
import com.belriza.avislearningapp.activity.MaterialActivity;

/**
 * Action callback for the material screen; its handler is empty.
 */
public class MaterialActionListener implements OnPauseListener {
	public MaterialActionListener(MaterialActivity materialActivity) {
	}

	@Override
	public void onPause() {
	}
}
