/*
 * Restarts the search each time the query text changes. It cancels any executed call still in
 * flight, then clears the results and the scroll-paging state. Empty text shows the no-data view,
 * and any other text loads page 1 with the activity's type filter.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.belriza.avislearningapp.activity.SearchActivity;
import com.belriza.avislearningapp.model.SearchResponceModel;

import retrofit2.Call;

public class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;
    public final String categoryId;

    public SearchTextWatcher(SearchActivity activity, String categoryId) {
        this.activity = activity;
        this.categoryId = categoryId;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Call<SearchResponceModel> searchCall = activity.searchCall;
        // Cancelling the old call sends its callback to the cancelled early return, so stale
        // results are not mixed into the new query's list.
        if (searchCall != null && searchCall.isExecuted())
            searchCall.cancel();
        if (s.toString().length() == 0) {
            activity.searchText = "";
            activity.searchResults.clear();
            // Resetting the scroll listener makes paging start again from the first page for the
            // next query.
            activity.scrollListener.resetState();
            activity.searchAdapter.notifyDataSetChanged();

            activity.rvSearch.setVisibility(View.GONE);
            activity.lynNoDataFound.setVisibility(View.VISIBLE);
        } else {
            activity.searchResults.clear();
            activity.scrollListener.resetState();
            activity.searchAdapter.notifyDataSetChanged();
            activity.searchText = s.toString();
            activity.lynNoDataFound.setVisibility(View.GONE);
            activity.rvSearch.setVisibility(View.VISIBLE);
            SearchActivity.loadSearchMaterial(activity, categoryId, 1, activity.searchText, activity.typeFilter);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
