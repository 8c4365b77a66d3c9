/*
 * Reacts to the end of a material download. On success it closes the activity's progress dialog,
 * finds the saved file and hands it to an outside viewer app. On error it closes the dialog and
 * shows a toast. The extension passed in sets both the file-name suffix and the MIME type.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.belriza.avislearningapp.activity.MaterialActivity;

import java.io.File;

public class MaterialOpenListener implements OnDownloadListener {
	public final MaterialActivity materialActivity;
	public final String fileExtension;

	public MaterialOpenListener(MaterialActivity materialActivity, String fileExtension) {
		this.materialActivity = materialActivity;
		this.fileExtension = fileExtension;
	}

	@Override
	public void onDownloadComplete() {
		materialActivity.progressDialog.dismiss();
		// The path is downloadDir/materialTitle.extension, so title Notes with extension pdf gives
		// downloadDir/Notes.pdf.
		File file = new File(materialActivity.downloadDir + "/" + materialActivity.materialTitle + "." + fileExtension);
		// FileProvider turns the file into a content URI, and the read-grant flag below lets the
		// viewer open it.
		Uri fileUri = FileProvider.getUriForFile(materialActivity, "in.avis.provider", file);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		// Matches are exact and case-sensitive; any extension other than pdf or mp4 gets the
		// PowerPoint type.
		if (fileExtension.equals("pdf")) {
			intent.setDataAndType(fileUri, "application/pdf");
		} else if (fileExtension.equals("mp4")) {
			intent.setDataAndType(fileUri, "video/*");
		} else {
			intent.setDataAndType(fileUri, "application/vnd.ms-powerpoint");
		}
		// When no installed app handles the type, a toast is shown instead.
		try {
			materialActivity.startActivity(intent);
		} catch (ActivityNotFoundException ane) {
			Toast.makeText(materialActivity, "Application not required ", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * A failure closes the progress dialog and tells the user.
	 */
	@Override
	public void onError(Error anError) {
		materialActivity.progressDialog.dismiss();
		Toast.makeText(materialActivity, "Download failed", Toast.LENGTH_SHORT).show();
	}
}
