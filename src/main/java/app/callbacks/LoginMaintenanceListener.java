/*
 * Maintenance-dialog OK callback for the login screen; it keeps no state, and pressing OK runs no
 * code.
 */
package app.callbacks;

import com.belriza.avislearningapp.activity.LoginActivity;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class LoginMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {
	public LoginMaintenanceListener(LoginActivity loginActivity) {
	}

	@Override
	public void onOkButtonClicked() {
	}
}
