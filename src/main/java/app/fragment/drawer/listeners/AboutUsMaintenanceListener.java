/*
 * Supplies the OK callback of ServerErrorDailog for the about-us screen; the constructor ignores
 * its fragment and OK runs no code.
 */
package app.fragment.drawer.listeners;

import com.belriza.avislearningapp.fragment.navigationdrawer.AboutUsFragment;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class AboutUsMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {
    public AboutUsMaintenanceListener(AboutUsFragment aboutUsFragment) {

    }

    @Override
    public void onOkButtonClicked() {

    }
}
