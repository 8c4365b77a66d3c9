/*
 * Maintenance-dialog OK callback for the course-name screen; it keeps no state and its OK handler
 * runs no code.
 */
package app.callbacks;

import com.belriza.avislearningapp.activity.CourceNameActivity;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class CourseNameMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {
	public CourseNameMaintenanceListener(CourceNameActivity courceNameActivity) {
	}

	@Override
	public void onOkButtonClicked() {
	}
}
