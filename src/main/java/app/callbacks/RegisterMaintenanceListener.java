/*
 * Implements the maintenance dialog callback for the register screen, but the constructor keeps
 * nothing and the OK handler does nothing.
 */
package app.callbacks;

import com.belriza.avislearningapp.activity.RegisterActivity;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class RegisterMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {

    public RegisterMaintenanceListener(RegisterActivity registerActivity) {

    }

    @Override
    public void onOkButtonClicked() {

    }
}
