/*
 * Reacts to the end of an uploaded-material download. On success it closes the viewer screen's
 * progress dialog, finds the saved file and hands it to an outside app. On error it closes the
 * dialog and shows a toast. The extension given at construction sets the file suffix and the MIME
 * type.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.belriza.avislearningapp.activity.ViewUploadedMaterialActivity;

import java.io.File;

public class ViewMaterialOpenListener implements OnDownloadListener {
	public final ViewUploadedMaterialActivity viewActivity;
	public final String fileExtension;

	public ViewMaterialOpenListener(ViewUploadedMaterialActivity viewActivity, String fileExtension) {
		this.viewActivity = viewActivity;
		this.fileExtension = fileExtension;
	}

	@Override
	public void onDownloadComplete() {
		viewActivity.progressDialog.dismiss();
		// The path is downloadDir/materialTitle.extension, so title Notes with pdf gives
		// downloadDir/Notes.pdf.
		File file = new File(viewActivity.downloadDir + "/" + viewActivity.materialTitle + "." + fileExtension);
		// FileProvider gives a content URI for the file, and the read-grant flag below lets the
		// receiving app open it.
		Uri fileUri = FileProvider.getUriForFile(viewActivity, "in.avis.provider", file);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		// Matches are exact and case-sensitive; any extension other than pdf or mp4 is sent with
		// the PowerPoint type.
		if (fileExtension.equals("pdf")) {
			intent.setDataAndType(fileUri, "application/pdf");
		} else if (fileExtension.equals("mp4")) {
			intent.setDataAndType(fileUri, "video/*");
		} else {
			intent.setDataAndType(fileUri, "application/vnd.ms-powerpoint");
		}
		// If no app handles the type, a toast is shown instead.
		try {
			viewActivity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(viewActivity, "Application not required ", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * A download error closes the progress dialog and tells the user.
	 */
	@Override
	public void onError(Error anError) {
		viewActivity.progressDialog.dismiss();
		Toast.makeText(viewActivity, "Download failed", Toast.LENGTH_SHORT).show();
	}
}
