/*
 * Reacts to the end of a search-result download. On success it closes the search screen's progress
 * dialog, finds the saved file and passes it to an outside viewer app. On failure it closes the
 * dialog and shows a toast. The extension given at construction sets both the file suffix and the
 * MIME type.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.belriza.avislearningapp.activity.SearchActivity;

import java.io.File;

public class SearchOpenListener implements OnDownloadListener {
	public final SearchActivity searchActivity;
	public final String fileExtension;

	public SearchOpenListener(SearchActivity searchActivity, String fileExtension) {
		this.searchActivity = searchActivity;
		this.fileExtension = fileExtension;
	}

	@Override
	public void onDownloadComplete() {
		searchActivity.progressDialog.dismiss();
		// The path is downloadDirectory/fileName.extension, so file Notes with mp4 gives
		// downloadDirectory/Notes.mp4.
		File file = new File(searchActivity.downloadDirectory + "/" + searchActivity.fileName + "." + fileExtension);
		// FileProvider makes a content URI for the file, and the read-grant flag below lets the
		// viewer app read it.
		Uri fileUri = FileProvider.getUriForFile(searchActivity, "in.avis.provider", file);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		// Matches are exact and case-sensitive; any extension other than pdf or mp4 falls through
		// to the PowerPoint type.
		if (fileExtension.equals("pdf")) {
			intent.setDataAndType(fileUri, "application/pdf");
		} else if (fileExtension.equals("mp4")) {
			intent.setDataAndType(fileUri, "video/*");
		} else {
			intent.setDataAndType(fileUri, "application/vnd.ms-powerpoint");
		}
		// If no installed app can open the type, the user gets a toast instead.
		try {
			searchActivity.startActivity(intent);
		} catch (ActivityNotFoundException ane) {
			Toast.makeText(searchActivity, "Application not required ", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * An error closes the progress dialog and tells the user.
	 */
	@Override
	public void onError(Error anError) {
		searchActivity.progressDialog.dismiss();
		Toast.makeText(searchActivity, "Download failed", Toast.LENGTH_SHORT).show();
	}
}
