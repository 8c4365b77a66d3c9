package app.callbacks;

import com.belriza.avislearningapp.activity.MaterialActivity;

/**
 * Action callback for the material screen; its handler is empty.
 */
public class MaterialActionListener implements e.e.c_2 {
	public MaterialActionListener(MaterialActivity materialActivity) {
	}

	@Override
	public void a() {
	}
}
