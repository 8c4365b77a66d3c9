/*
 * Negative-button handler for the material screen's dialogs; it keeps no state and only cancels
 * the dialog that was clicked.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.belriza.avislearningapp.activity.MaterialActivity;

public class MaterialCancelListener implements DialogInterface.OnClickListener {
	public MaterialCancelListener(MaterialActivity materialActivity) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
