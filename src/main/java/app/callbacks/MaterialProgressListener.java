package app.callbacks;

import com.belriza.avislearningapp.activity.MaterialActivity;

/**
 * Turns download byte progress into a percentage for the material progress dialog.
 */
public class MaterialProgressListener implements e.e.d_2 {
	public final MaterialActivity materialActivity;

	public MaterialProgressListener(MaterialActivity materialActivity) {
		this.materialActivity = materialActivity;
	}

	@Override
	public void a(e.e.g_2 progress) {
		long currentBytes = progress.e_4;
		long percentage = currentBytes * 100;
		// share of the download done so far, in percent
		int progressPercent = (int) (double) (percentage / materialActivity.contentLength);
		materialActivity.progressDialog.setProgress(progressPercent);
	}
}
