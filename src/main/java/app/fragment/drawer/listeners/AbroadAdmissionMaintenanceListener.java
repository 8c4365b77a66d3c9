/*
 * Implements ServerErrorDailog's OK callback for the abroad admission screen; the fragment
 * argument is not stored and pressing OK has no effect.
 */
package app.fragment.drawer.listeners;

import com.belriza.avislearningapp.fragment.navigationdrawer.AbroadAdmissionFragment;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class AbroadAdmissionMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {
    public AbroadAdmissionMaintenanceListener(AbroadAdmissionFragment abroadAdmissionFragment) {

    }

    @Override
    public void onOkButtonClicked() {

    }
}
