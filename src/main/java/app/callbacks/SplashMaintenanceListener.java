/*
 * Maintenance-dialog OK callback for the splash screen; it keeps no state, and pressing OK runs no
 * code.
 */
package app.callbacks;

import com.belriza.avislearningapp.activity.SplashActivity;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class SplashMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {
	public SplashMaintenanceListener(SplashActivity splashActivity) {
	}

	@Override
	public void onOkButtonClicked() {
	}
}
