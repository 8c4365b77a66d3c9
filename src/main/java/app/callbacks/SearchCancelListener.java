/*
 * Dialog button listener for the search screen that only cancels the dialog; the activity argument
 * is not kept.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.belriza.avislearningapp.activity.SearchActivity;

public class SearchCancelListener implements DialogInterface.OnClickListener {
	public SearchCancelListener(SearchActivity searchActivity) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
