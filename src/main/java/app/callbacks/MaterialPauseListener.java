package app.callbacks;

import com.downloader.OnPauseListener;
import com.belriza.avislearningapp.activity.MaterialActivity;

/**
 * Download pause callback for the material screen; its handler is empty.
 */
public class MaterialPauseListener implements OnPauseListener {
	/**
	 * The activity argument is not kept, so this listener holds no reference to the screen.
	 */
	public MaterialPauseListener(MaterialActivity materialActivity) {
	}

	@Override
	public void onPause() {
	}
}
