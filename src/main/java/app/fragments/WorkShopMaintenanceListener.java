/*
 * Implements the maintenance dialog callback for the workshop fragment; the fragment is not kept
 * and the OK handler does nothing.
 */
package app.fragments;

import com.belriza.avislearningapp.fragment.WorkShopFragment;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class WorkShopMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {

    public WorkShopMaintenanceListener(WorkShopFragment workShopFragment) {

    }

    @Override
    public void onOkButtonClicked() {

    }
}
