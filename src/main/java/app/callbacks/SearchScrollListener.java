/*
 * Endless-scroll hook for search results. When more rows are needed it loads the next page, using
 * the category fixed at construction and the activity's current search text and type filter.
 */
package app.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belriza.avislearningapp.activity.SearchActivity;
import com.belriza.avislearningapp.utils.EndlessRecyclerViewScrollListener;

public class SearchScrollListener extends EndlessRecyclerViewScrollListener {
    public final SearchActivity searchActivity;
    public final String searchCategory;

    public SearchScrollListener(SearchActivity searchActivity, LinearLayoutManager layoutManager, String searchCategory) {
        super(layoutManager);
        this.searchActivity = searchActivity;
        this.searchCategory = searchCategory;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // Page numbers are sent one higher than the base listener reports. Page 1 comes from the
        // first search request, so the first scroll load here asks for page 2.
        SearchActivity.loadSearchMaterial(searchActivity, searchCategory, page + 1, searchActivity.searchText, searchActivity.typeFilter);
    }
}
