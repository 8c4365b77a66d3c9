/*
 * Maintenance-dialog OK callback for the upload-material screen; it keeps no reference to the
 * activity, and pressing OK runs no code.
 */
package app.callbacks;

import com.belriza.avislearningapp.activity.UploadMaterialActivity;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class UploadMaterialMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {
	public UploadMaterialMaintenanceListener(UploadMaterialActivity uploadMaterialActivity) {
	}

	@Override
	public void onOkButtonClicked() {
	}
}
