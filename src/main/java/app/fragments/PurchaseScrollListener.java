/*
 * Asks the purchase fragment to fetch another page whenever the endless scroll base class reports
 * that more items are needed.
 */
package app.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belriza.avislearningapp.fragment.PurchaseFragment;
import com.belriza.avislearningapp.utils.EndlessRecyclerViewScrollListener;

public class PurchaseScrollListener extends EndlessRecyclerViewScrollListener {

    public final PurchaseFragment fragment;

    public PurchaseScrollListener(PurchaseFragment purchaseFragment, LinearLayoutManager mLayoutManager) {
        super(mLayoutManager);
        this.fragment = purchaseFragment;
    }


    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // Requests page + 1, so a callback with page 1 refreshes page 2.
        PurchaseFragment.refreshPage(fragment, page + 1);
    }
}
