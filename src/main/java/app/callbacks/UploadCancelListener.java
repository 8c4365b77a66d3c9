/*
 * Negative-button handler for the upload screen's dialogs; it stores nothing and only cancels the
 * dialog that was clicked.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.belriza.avislearningapp.activity.UploadMaterialActivity;

public class UploadCancelListener implements DialogInterface.OnClickListener {
    public UploadCancelListener(UploadMaterialActivity uploadActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
