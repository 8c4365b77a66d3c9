/*
 * Implements ServerErrorDailog's OK callback for the workshop screen; the fragment is not kept and
 * OK does nothing.
 */
package app.fragment.bottom.listeners;

import com.belriza.avislearningapp.fragment.BottomFragment.WorkShopFragment;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class WorkShopMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {
    public WorkShopMaintenanceListener(WorkShopFragment workShopFragment) {}

    @Override
    public void onOkButtonClicked() {

    }
}
