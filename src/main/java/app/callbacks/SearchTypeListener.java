/*
 * Reacts to a change of the search type radio group. It updates the activity's type filter,
 * cancels any search call in flight and clears the shown results. If the search box is empty, it
 * hides the list and shows the no-data view. Otherwise it starts a new search from page 1 with the
 * current text and filter.
 */
package app.callbacks;

import android.view.View;
import android.widget.RadioGroup;

import com.belriza.avislearningapp.activity.SearchActivity;

public class SearchTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final SearchActivity searchActivity;
    public final String searchCategory;

    public SearchTypeListener(SearchActivity searchActivity, String searchCategory) {
        this.searchActivity = searchActivity;
        this.searchCategory = searchCategory;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Maps the checked button to a type filter; "All" sends an empty type. If none is checked,
        // the previous type filter stays.
        if(searchActivity.rbBook.isChecked()) {
            searchActivity.typeFilter = "book";
        }else if (searchActivity.rbppt.isChecked()){
            searchActivity.typeFilter = "ppt";
        }else if(searchActivity.rbVideo.isChecked()){
            searchActivity.typeFilter = "video";
        }else if(searchActivity.rbAll.isChecked()) {
            searchActivity.typeFilter = "";
        }

        // drop a search request that is still running
        if (searchActivity.searchCall != null && searchActivity.searchCall.isExecuted()) {
            searchActivity.searchCall.cancel();
        }

        // With an empty box, no request is sent. The stored search text is reset so later scroll
        // loads have nothing to search for.
        if (searchActivity.etSearch.getText().toString().length() == 0) {
            searchActivity.searchText = "";
            searchActivity.searchResults.clear();
            searchActivity.scrollListener.resetState();
            searchActivity.searchAdapter.notifyDataSetChanged();

            searchActivity.rvSearch.setVisibility(View.GONE);
            searchActivity.lynNoDataFound.setVisibility(View.VISIBLE);
            return;
        }
        searchActivity.searchResults.clear();
        // The scroll listener is reset along with the cleared list, so paging starts again for the
        // new filter.
        searchActivity.scrollListener.resetState();
        searchActivity.searchAdapter.notifyDataSetChanged();

        searchActivity.searchText = searchActivity.etSearch.getText().toString();
        searchActivity.lynNoDataFound.setVisibility(View.GONE);
        searchActivity.rvSearch.setVisibility(View.VISIBLE);
        // The fresh search always starts at page 1; the scroll listener asks for later pages.
        SearchActivity.loadSearchMaterial(searchActivity, searchCategory, 1, searchActivity.searchText , searchActivity.typeFilter);
    }
}
