package com.belriza.avislearningapp.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled near its end. Pages are counted from 0, so the
 * first onLoadMore reports 1 (the page the screen loaded itself); no new request is made until
 * the item count has grown.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    // How many items may remain below the last visible one before more are loaded.
    private final int visibleThreshold = 5;
    /**
     * Pages count from this value. onLoadMore receives the value after incrementing, so the first
     * report is 1.
     */
    private final int startingPageIndex = 0;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    /**
     * Starts true so that no more is requested until the screen's own first page has arrived and
     * the count has grown from 0.
     */
    private boolean loading = true;

    private final LinearLayoutManager layoutManager;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        // The list shrank (it was cleared): start counting again.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex;
            previousTotalItemCount = totalItemCount;
            // An empty list stays loading. Otherwise -1 + 5 > 0 would ask for a page on every
            // scroll of the empty list.
            if (totalItemCount == 0) {
                loading = true;
            }
        }
        // The requested page has arrived.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        // With 10 items and the last visible position at 6, 6 + 5 = 11 > 10, so page 1 is
        // requested.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount);
            // Blocks further requests until the item count grows. A page that brings no items
            // leaves loading set, so the list asks for nothing more.
            loading = true;
        }
    }

    /**
     * Call when the list is cleared for a new query.
     */
    public void resetState() {
        currentPage = startingPageIndex;
        previousTotalItemCount = 0;
        loading = true;
    }

    /**
     * page: how many pages were there before this one (1 after the first page).
     */
    public abstract void onLoadMore(int page, int totalItemsCount);
}
