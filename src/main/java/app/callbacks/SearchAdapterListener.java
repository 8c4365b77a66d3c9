/*
 * Implements the search adapter's action interface against the search screen; it only stores the
 * activity, which is fixed at construction.
 */
package app.callbacks;

import com.belriza.avislearningapp.activity.SearchActivity;
import com.belriza.avislearningapp.adapter.SearchAdapter;

public class SearchAdapterListener implements SearchAdapter.SearchActionListener {
	public final SearchActivity searchActivity;

	public SearchAdapterListener(SearchActivity searchActivity) {
		this.searchActivity = searchActivity;
	}
}
