/*
 * Maintenance-dialog listener for the uploaded-material screen; it ignores the activity it is
 * given, and its OK handler does nothing.
 */
package app.callbacks;

import com.belriza.avislearningapp.activity.ViewUploadedMaterialActivity;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class ViewUploadedMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {

    public ViewUploadedMaintenanceListener(ViewUploadedMaterialActivity activity) {
    }

    @Override
    public void onOkButtonClicked() {

    }
}
