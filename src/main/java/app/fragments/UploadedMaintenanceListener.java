/*
 * Implements the maintenance dialog callback for the uploaded fragment; the fragment is not kept
 * and the OK handler does nothing.
 */
package app.fragments;

import com.belriza.avislearningapp.fragment.UploadedFragment;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class UploadedMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {

    public UploadedMaintenanceListener(UploadedFragment uploadedFragment) {
    }

    @Override
    public void onOkButtonClicked() {

    }
}
