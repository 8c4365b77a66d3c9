/*
 * Maintenance-dialog OK callback for the material screen; it keeps no state, and pressing OK runs
 * no code.
 */
package app.callbacks;

import com.belriza.avislearningapp.activity.MaterialActivity;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class MaterialMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {
	public MaterialMaintenanceListener(MaterialActivity materialActivity) {
	}

	@Override
	public void onOkButtonClicked() {
	}
}
