/*
 * Supplies ServerErrorDailog's OK callback for the drawer counseling screen; its constructor drops
 * the fragment and the OK handler runs no code.
 */
package app.fragment.drawer.listeners;

import com.belriza.avislearningapp.fragment.navigationdrawer.DrawerCouncelingFragment;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class DrawerCounselingMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {
    public DrawerCounselingMaintenanceListener(DrawerCouncelingFragment drawerCouncelingFragment) {

    }

    @Override
    public void onOkButtonClicked() {

    }
}
