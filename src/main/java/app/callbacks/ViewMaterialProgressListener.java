package app.callbacks;

import com.belriza.avislearningapp.activity.ViewUploadedMaterialActivity;

/**
 * Converts download byte progress into a percentage for the progress dialog.
 */
public class ViewMaterialProgressListener implements e.e.d_2 {
	public final ViewUploadedMaterialActivity viewActivity;

	public ViewMaterialProgressListener(ViewUploadedMaterialActivity viewActivity) {
		this.viewActivity = viewActivity;
	}

	@Override
	public void a(e.e.g_2 progress) {
		long currentBytes = progress.e_4;
		long percentage = currentBytes * 100;
		// share of the download done so far, in percent
		int progressPercent = (int) (double) (percentage / viewActivity.contentLength);
		viewActivity.progressDialog.setProgress(progressPercent);
	}
}
