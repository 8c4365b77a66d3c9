/*
 * Handles the reply to one notification page request for a NotificationFragment. onResponse hides
 * the loading view and then acts only if that fragment is still the current instance and is
 * attached. A success status appends the items and refreshes the adapter, and an empty first page
 * swaps in the no-data layout. Any other status picks between the list and the no-data layout
 * depending on whether anything is loaded, and a missing body shows the server issue dialog.
 * onFailure offers a retry through RetryListener for I/O errors and shows the server issue dialog
 * for anything else.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

import android.util.Log;
import android.view.View;

import com.belriza.avislearningapp.model.NotificationResponceModel;
import com.belriza.avislearningapp.utils.GlobalMethods;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ResponseCallback implements Callback<NotificationResponceModel> {

    public final NotificationFragment fragment;
    /**
     * The page number is kept so that RetryListener can repeat exactly this request.
     */
    public final int page;

    public ResponseCallback(NotificationFragment fragment, int page) {

        this.fragment = fragment;
        this.page = page;
    }

    // Called when the server answered the request.
    @Override
    public void onResponse(Call<NotificationResponceModel> call, Response<NotificationResponceModel> response) {
        fragment.loadingView.hideLoadingView();
        // A reply that arrives after a newer fragment has replaced this one, or after the fragment
        // was detached, changes nothing on screen.
        if (NotificationFragment.currentInstance == fragment && fragment.isAdded()) {
            // Retrofit gives a null body for a non-2xx HTTP status or an empty body, and that case
            // falls through to the server issue dialog.
            NotificationResponceModel responceModel = response.body();
            if (responceModel != null) {
                if (responceModel.getStatus().getType().equals("success")) {
                    // For example, a second page that returns 10 items grows a 10-item list to 20,
                    // and the adapter redraws all 20 because it holds this same list.
                    if (responceModel.getResponse().size() > 0) {
                        fragment.notifications.addAll(responceModel.getResponse());
                        // Tell the adapter that its data changed.
                        fragment.adapter.notifyDataSetChanged();
                    } else {
                        Log.w("Constraints", "onResponse: list size 0");
                        // An empty page clears the adapter's showLoader flag before the refresh.
                        fragment.adapter.showLoader = false;
                        fragment.adapter.notifyDataSetChanged();
                    }

                    // Only an empty first page hides the list. An empty later page keeps the items
                    // already loaded on screen.
                    if (responceModel.getResponse().size() == 0 && page == 1) {
                        fragment.rvNotification.setVisibility(View.GONE);
                        fragment.lynNoDataFound.setVisibility(View.VISIBLE);
                    }

                } else {
                    // For a non-success status the layout depends on what is already loaded: with
                    // 0 items the no-data layout shows, and with 15 items the list stays visible.
                    if (fragment.notifications.size() == 0) {
                        fragment.rvNotification.setVisibility(View.GONE);
                        fragment.lynNoDataFound.setVisibility(View.VISIBLE);
                    } else {
                        fragment.lynNoDataFound.setVisibility(View.GONE);
                        fragment.rvNotification.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                fragment.serverErrorDialog.showServerIssueView();
            }
        }

    }

    // Called when the request could not be completed.
    @Override
    public void onFailure(Call<NotificationResponceModel> call, Throwable t) {
        fragment.loadingView.hideLoadingView();
        // Nothing is shown for a cancelled call or a screen the user has left.
        if (!call.isCanceled() && fragment.isAdded()) {

            // Retrofit reports network problems as IOException. Those get the no-internet prompt,
            // whose retry asks for this same page again; any other throwable gets the server issue
            // dialog.
            if (t instanceof IOException) {
                GlobalMethods.noInternetConnection(fragment.getContext(), new RetryListener(this), false);
            } else {
                fragment.serverErrorDialog.showServerIssueView();
            }
        }

    }
}
