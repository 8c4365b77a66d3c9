/*
 * Maintenance-dialog OK callback for the workshop-upload screen; it keeps no reference to the
 * activity, and pressing OK runs no code.
 */
package app.callbacks;

import com.belriza.avislearningapp.activity.UploadWorkShopActivity;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class UploadWorkShopMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {
	public UploadWorkShopMaintenanceListener(UploadWorkShopActivity uploadWorkShopActivity) {
	}

	@Override
	public void onOkButtonClicked() {
	}
}
