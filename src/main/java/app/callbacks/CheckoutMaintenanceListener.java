/*
 * Maintenance-dialog listener for checkout that keeps no reference to the activity it is given and
 * does nothing when OK is pressed.
 */
package app.callbacks;

import com.belriza.avislearningapp.activity.CheckoutActivity;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class CheckoutMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {

    public CheckoutMaintenanceListener(CheckoutActivity activity) {
    }

    @Override
    public void onOkButtonClicked() {

    }
}
