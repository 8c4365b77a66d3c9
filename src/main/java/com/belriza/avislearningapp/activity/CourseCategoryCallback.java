/*
 * Applies one page of course-category results to CourceCategoryActivity. It appends items, ends
 * the load-more footer when a page comes back empty and switches to the no-data view when nothing
 * can be shown. A failure leads either to the server-issue dialog or to a retry prompt that
 * reloads the same page through CourseCategoryRetryListener.
 */
package com.belriza.avislearningapp.activity;

import android.util.Log;
import android.view.View;

import com.belriza.avislearningapp.model.CourceCategoryResponceModel;
import com.belriza.avislearningapp.utils.GlobalMethods;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseCategoryCallback implements Callback<CourceCategoryResponceModel> {

    public final CourceCategoryActivity activity;
    /**
     * The page this call requested, kept so that a retry reloads that page and so that page 1 can
     * be told apart from later pages.
     */
    public final int page;

    public CourseCategoryCallback(CourceCategoryActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onResponse(Call<CourceCategoryResponceModel> call, Response<CourceCategoryResponceModel> response) {
        //Stop the loading indicator
        activity.loadingView.hideLoadingView();

        // Results are applied only while the static instance is set; the check is on that static
        // field, not on the activity held here.
        if (CourceCategoryActivity.instance != null) {
            CourceCategoryResponceModel courseListResponse = response.body();
            if (courseListResponse != null) {
                if (courseListResponse.getStatus().getType().equals("success")) {
                    if (courseListResponse.getResponse().size() > 0) {
                        activity.courses.addAll(courseListResponse.getResponse());
                        activity.adapter.notifyDataSetChanged();
                    } else {
                        Log.w("Constraints", "onResponse: list size 0");
                        // An empty page turns off the adapter's progress footer, which marks the
                        // end of pagination; if page 1 is empty, the no-data view is also swapped
                        // in below.
                        activity.adapter.showProgress = false;
                        activity.adapter.notifyDataSetChanged();
                    }
                    if (courseListResponse.getResponse().size() == 0 & page == 1) {
                        activity.rvCourseCategory.setVisibility(View.GONE);
                        activity.lyNoDataFound.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On a non-success status the no-data view appears only if no earlier page has
                    // filled the list; otherwise the list stays visible.
                    if (activity.courses.size() == 0) {
                        activity.rvCourseCategory.setVisibility(View.GONE);
                        activity.lyNoDataFound.setVisibility(View.VISIBLE);
                    } else {
                        activity.lyNoDataFound.setVisibility(View.GONE);
                        activity.rvCourseCategory.setVisibility(View.VISIBLE);
                    }

                }
            } else {
                activity.serverErrorDialog.showServerIssueView();
            }
        }
    }

    @Override
    public void onFailure(Call<CourceCategoryResponceModel> call, Throwable t) {
        //Indicate end of processing
        activity.loadingView.hideLoadingView();
        // A cancelled call ends silently once the loader is hidden.
        if (call.isCanceled()) return;
        if (t instanceof IOException) {
            GlobalMethods.noInternetConnection(activity.getApplicationContext(), new CourseCategoryRetryListener(this), false);
        } else {
            activity.serverErrorDialog.showServerIssueView();
        }

    }
}
