/*
 * Supplies ServerErrorDailog's OK callback for the change password screen; the fragment handed in
 * is discarded and OK performs no action.
 */
package app.fragment.drawer.listeners;

import com.belriza.avislearningapp.fragment.navigationdrawer.ChangePasswordFragment;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class ChangePasswordMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {
    public ChangePasswordMaintenanceListener(ChangePasswordFragment changePasswordFragment) {

    }

    @Override
    public void onOkButtonClicked() {

    }
}
