/*
 * Turns download progress reports into a percentage on the uploaded-material viewer's progress
 * dialog, using the activity's contentLength as the total.
 */
package app.callbacks;

import com.downloader.OnProgressListener;
import com.downloader.Progress;
import com.belriza.avislearningapp.activity.ViewUploadedMaterialActivity;

public class ViewMaterialProgressListener implements OnProgressListener {
	public final ViewUploadedMaterialActivity viewActivity;

	public ViewMaterialProgressListener(ViewUploadedMaterialActivity viewActivity) {
		this.viewActivity = viewActivity;
	}

	@Override
	public void onProgress(Progress progress) {
		long currentBytes = progress.currentBytes;
		// The bytes are scaled by 100 before the division. For example, 300 of 1200 bytes gives
		// 30000 / 1200 = 25, the value the dialog shows.
		long percentage = currentBytes * 100;
		// share of the download done so far, in percent
		int progressPercent = (int) (double) (percentage / viewActivity.contentLength);
		viewActivity.progressDialog.setProgress(progressPercent);
	}
}
