/*
 * Maintenance-dialog OK callback for the forgot-password screen; it keeps no reference to the
 * activity, and its OK handler runs no code.
 */
package app.callbacks;

import com.belriza.avislearningapp.activity.ForgotPasswordActivity;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class ForgotPasswordMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {
	public ForgotPasswordMaintenanceListener(ForgotPasswordActivity forgotPasswordActivity) {
	}

	@Override
	public void onOkButtonClicked() {
	}
}
