/*
 * Maintenance-dialog listener for the course-category screen; it ignores the activity it is given,
 * and its OK handler does nothing.
 */
package app.callbacks;

import com.belriza.avislearningapp.activity.CourceCategoryActivity;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class CourseCategoryMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {

    public CourseCategoryMaintenanceListener(CourceCategoryActivity activity) {
    }

    @Override
    public void onOkButtonClicked() {

    }
}
