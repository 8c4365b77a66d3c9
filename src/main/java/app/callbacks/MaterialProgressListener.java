/*
 * Turns download progress reports into a percentage shown on the material screen's progress
 * dialog, using the activity's contentLength as the total.
 */
package app.callbacks;

import com.downloader.OnProgressListener;
import com.downloader.Progress;
import com.belriza.avislearningapp.activity.MaterialActivity;

public class MaterialProgressListener implements OnProgressListener {
	public final MaterialActivity materialActivity;

	public MaterialProgressListener(MaterialActivity materialActivity) {
		this.materialActivity = materialActivity;
	}

	@Override
	public void onProgress(Progress progress) {
		long currentBytes = progress.currentBytes;
		// The bytes are scaled by 100 before the division. For example, 512 of 2048 bytes gives
		// 51200 / 2048 = 25, so the dialog shows 25.
		long percentage = currentBytes * 100;
		// share of the download done so far, in percent
		int progressPercent = (int) (double) (percentage / materialActivity.contentLength);
		materialActivity.progressDialog.setProgress(progressPercent);
	}
}
