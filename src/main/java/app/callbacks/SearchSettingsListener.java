package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.belriza.avislearningapp.activity.SearchActivity;

/**
 * "Go To Settings" handler for the search permission
 * dialog; it opens this app's settings page.
 */
public class SearchSettingsListener implements DialogInterface.OnClickListener {
	public final SearchActivity searchActivity;

	public SearchSettingsListener(SearchActivity searchActivity) {
		this.searchActivity = searchActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		// "package:" plus this app's package name selects which app's details page the settings
		// screen opens; which button was pressed is ignored.
		intent.setData(Uri.fromParts("package", searchActivity.getPackageName(), null));
		searchActivity.startActivity(intent);
	}
}
