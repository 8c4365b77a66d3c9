/*
 * Negative-button handler for the uploaded-material viewer's dialogs; it keeps no state and only
 * cancels the dialog whose button was clicked.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.belriza.avislearningapp.activity.ViewUploadedMaterialActivity;

public class ViewMaterialCancelListener implements DialogInterface.OnClickListener {
	public ViewMaterialCancelListener(ViewUploadedMaterialActivity viewUploadedMaterialActivity) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
