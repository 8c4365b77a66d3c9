/*
 * Implements ServerErrorDailog's OK callback for the home screen; the fragment is not stored and
 * OK does nothing.
 */
package app.fragment.drawer.listeners;

import com.belriza.avislearningapp.fragment.navigationdrawer.HomeFragment;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class HomeMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {
    public HomeMaintenanceListener(HomeFragment homeFragment) {

    }

    @Override
    public void onOkButtonClicked() {

    }
}
