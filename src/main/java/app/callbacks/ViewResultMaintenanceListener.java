/*
 * Maintenance-dialog listener for the view-result screen that ignores its activity and does
 * nothing when OK is pressed.
 */
package app.callbacks;

import com.belriza.avislearningapp.activity.ViewResultActivity;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class ViewResultMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {

    public ViewResultMaintenanceListener(ViewResultActivity activity) {
    }

    @Override
    public void onOkButtonClicked() {

    }
}
