package app.callbacks;

import com.belriza.avislearningapp.activity.MaterialActivity;

/**
 * Dismiss callback for the material screen; its handler does nothing.
 */
public class MaterialDismissListener implements e.e.e_2 {
	public MaterialDismissListener(MaterialActivity materialActivity) {
	}

	@Override
	public void a() {
	}
}
