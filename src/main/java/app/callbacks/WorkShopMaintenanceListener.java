/*
 * Maintenance-dialog OK callback for the workshop screen; it keeps no state, and pressing OK runs
 * no code.
 */
package app.callbacks;

import com.belriza.avislearningapp.activity.WorkShopActivity;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class WorkShopMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {
	public WorkShopMaintenanceListener(WorkShopActivity workShopActivity) {
	}

	@Override
	public void onOkButtonClicked() {
	}
}
