/*
 * Endless-scroll listener for the course-category list that asks the activity to load another page
 * whenever the base class reports that more items are needed.
 */
package app.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belriza.avislearningapp.activity.CourceCategoryActivity;
import com.belriza.avislearningapp.utils.EndlessRecyclerViewScrollListener;

public class CourseCategoryScrollListener extends EndlessRecyclerViewScrollListener {

    public final CourceCategoryActivity activity;

    public CourseCategoryScrollListener(final CourceCategoryActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // The page number is shifted by one before loading, so a reported page 1 requests page 2.
        CourceCategoryActivity.reloadCourses(activity, page + 1);
    }
}
