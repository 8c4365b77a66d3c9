/*
 * Handles the reply to one page request for the user's course list. It appends results to the
 * courses list owned by MyCourcesFragment and switches between the list and the empty-state
 * layout. Each callback keeps the fragment and the page it was made for. The page decides whether
 * an empty answer means there are no courses at all (page 1) or only that no pages are left. On a
 * network-level failure, CourseRetryListener offers a retry, which calls
 * MyCourcesFragment.retryLoad with the same page.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

import android.view.View;

import com.belriza.avislearningapp.model.MyCourseResponceModel;
import com.belriza.avislearningapp.utils.GlobalMethods;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseLoadCallback implements Callback<MyCourseResponceModel> {
    public final MyCourcesFragment fragment;
    /**
     * 1-based page this call asked for; kept so a retry requests exactly the same page.
     */
    public final int page;

    public CourseLoadCallback(MyCourcesFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onResponse(Call<MyCourseResponceModel> call, Response<MyCourseResponceModel> response) {
        // Hidden before the staleness check, so the loading view is dismissed even when the reply
        // is then ignored.
        fragment.loadingView.hideLoadingView();
        // A newer MyCourcesFragment may have replaced instance, or this one may be detached; in
        // either case the reply is dropped so it cannot touch views that are no longer shown.
        if (MyCourcesFragment.instance == fragment && fragment.isAdded()) {
            // Retrofit gives a null body for non-2xx HTTP replies, and those take the server-issue
            // branch below.
            MyCourseResponceModel responseModel = response.body();

            if (responseModel != null) {
                if (responseModel.getStatus().getType().equals("success")) {

                    // A non-empty page is appended. An empty page means the paging has run out, so
                    // the adapter's loader flag is turned off.
                    if (responseModel.getResponse().size() > 0) {

                        fragment.courses.addAll(responseModel.getResponse());
                        fragment.adapter.notifyDataSetChanged();

                    } else {
                        fragment.adapter.setShowLoader(false);
                        fragment.adapter.notifyDataSetChanged();

                    }
                } else {
                    // For a non-success status, the empty-state layout is shown only while nothing
                    // has been loaded yet; rows already shown stay visible.
                    if (fragment.courses.size() == 0) {
                        fragment.rvmyCourse.setVisibility(View.GONE);
                        fragment.lynNoDataFound.setVisibility(View.VISIBLE);
                    } else {
                        fragment.lynNoDataFound.setVisibility(View.GONE);
                        fragment.rvmyCourse.setVisibility(View.VISIBLE);
                    }
                }

                // An empty first page shows the empty state, whatever the status type; a body
                // without a list is left to the branch above.
                if (responseModel.getResponse() != null && responseModel.getResponse().size() == 0 && page == 1) {
                    fragment.rvmyCourse.setVisibility(View.GONE);
                    fragment.lynNoDataFound.setVisibility(View.VISIBLE);
                }
            } else {
                fragment.serverErrorDialog.showServerIssueView();
            }
        }
    }

    @Override
    public void onFailure(Call<MyCourseResponceModel> call, Throwable t) {
        fragment.loadingView.hideLoadingView();
        // Calls that were cancelled, or whose screen the user has left, end quietly, with no dialog.
        if (call.isCanceled() || !fragment.isAdded()) {
            return;
        }

        // IOException covers network-level problems such as no connection or a timeout. Any other
        // throwable, for example a body that fails to parse, shows the server-issue view instead.
        if (t instanceof IOException) {

            GlobalMethods.noInternetConnection(fragment.getContext(), new CourseRetryListener(this), false);
        } else {
            fragment.serverErrorDialog.showServerIssueView();
        }
    }
}
