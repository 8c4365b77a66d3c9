/*
 * Maintenance-dialog OK callback for the quiz screen; it keeps no state, and pressing OK runs no
 * code.
 */
package app.callbacks;

import com.belriza.avislearningapp.activity.QuizActivity;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class QuizMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {
	public QuizMaintenanceListener(QuizActivity quizActivity) {
	}

	@Override
	public void onOkButtonClicked() {
	}
}
