/*
 * Supplies ServerErrorDailog's OK callback for the my workshop screen; the fragment is not stored
 * and OK runs no code.
 */
package app.fragment.drawer.listeners;

import com.belriza.avislearningapp.fragment.navigationdrawer.MyWorkshopFragment;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class MyWorkshopMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {
    public MyWorkshopMaintenanceListener(MyWorkshopFragment myWorkshopFragment) {

    }

    @Override
    public void onOkButtonClicked() {

    }
}
