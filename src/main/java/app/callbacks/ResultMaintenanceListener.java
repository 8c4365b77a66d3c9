/*
 * Maintenance-dialog listener for the result screen that keeps no activity reference and does
 * nothing when OK is pressed.
 */
package app.callbacks;

import com.belriza.avislearningapp.activity.ResultActivity;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class ResultMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {

    public ResultMaintenanceListener(ResultActivity activity) {
    }

    @Override
    public void onOkButtonClicked() {

    }
}
