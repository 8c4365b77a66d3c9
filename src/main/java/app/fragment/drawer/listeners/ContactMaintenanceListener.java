/*
 * Implements the OK callback of ServerErrorDailog for the contact screen; the fragment is ignored
 * and OK does nothing.
 */
package app.fragment.drawer.listeners;

import com.belriza.avislearningapp.fragment.navigationdrawer.ContactFragment;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class ContactMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {
    public ContactMaintenanceListener(ContactFragment contactFragment) {
    }

    @Override
    public void onOkButtonClicked() {

    }
}
