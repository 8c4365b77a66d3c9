/*
 * Asks the uploaded fragment to fetch another page whenever the endless scroll base class reports
 * that more items are needed.
 */
package app.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belriza.avislearningapp.fragment.UploadedFragment;
import com.belriza.avislearningapp.utils.EndlessRecyclerViewScrollListener;

public class UploadedScrollListener extends EndlessRecyclerViewScrollListener {

    public final UploadedFragment fragment;

    public UploadedScrollListener(UploadedFragment uploadedFragment, LinearLayoutManager mLayoutManager) {
        super(mLayoutManager);
        this.fragment = uploadedFragment;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // Requests page + 1, so a callback with page 1 refreshes page 2.
        UploadedFragment.refreshPage(fragment, page + 1);
    }
}
