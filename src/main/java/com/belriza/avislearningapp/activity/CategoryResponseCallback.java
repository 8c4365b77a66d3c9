/*
 * Handles the server reply for one page of a category's materials requested by
 * MaterialActivity.loadMaterials, and writes the outcome straight into that activity's shared
 * fields. A successful reply appends items to the activity's materials list and refreshes its
 * adapter. An empty reply switches off the adapter's progress row, and on page 1 also swaps the
 * list for the no-data view. A null body or a non-IO failure opens the server-error dialog. A
 * network (IO) failure opens the no-internet dialog with a retry listener built from this
 * callback.
 */
package com.belriza.avislearningapp.activity;

import android.util.Log;
import android.view.View;

import com.belriza.avislearningapp.model.MaterialCategoryResponceModel;
import com.belriza.avislearningapp.utils.GlobalMethods;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance is made per request, so page and categoryId describe exactly the call this callback
 * answers.
 */
public class CategoryResponseCallback implements Callback<MaterialCategoryResponceModel> {
    public final MaterialActivity activityInstance;
    /**
     * Page number of this request; page 1 is the first page and is the only one that can switch to
     * the no-data view when empty.
     */
    public final int page;
    public final String categoryId;

    public CategoryResponseCallback(MaterialActivity activity, int page, String categoryId) {
        this.activityInstance = activity;
        this.page = page;
        this.categoryId = categoryId;
    }

    @Override
    public void onResponse(Call<MaterialCategoryResponceModel> call, Response<MaterialCategoryResponceModel> response) {
        // The loading view is hidden before any branch, so it is dismissed on every reply,
        // including a null body.
        activityInstance.loadingView.hideLoadingView();
        // When the activity's self-reference is null, the reply is dropped after the loading view
        // is hidden.
        if (activityInstance.activityInstance != null) {
            MaterialCategoryResponceModel categoryResponceModel = response.body();
            if (categoryResponceModel != null) {
                if (categoryResponceModel.getStatus().getType().equals("success")) {
                    if (categoryResponceModel.getResponse().size() > 0) {
                        // Items are appended, not replaced, so pages build on each other in the
                        // same list the adapter reads.
                        activityInstance.materials.addAll(categoryResponceModel.getResponse());
                        activityInstance.adapter.notifyDataSetChanged();
                    } else {
                        Log.w(activityInstance.logTag, "onResponse: list size 0");
                        // An empty page means there is nothing more to load, so the adapter's
                        // trailing progress row is turned off.
                        activityInstance.adapter.showProgress = false;
                        activityInstance.adapter.notifyDataSetChanged();
                    }
                    // Runs after the branch above, so an empty first page both turns off the
                    // progress row and shows the no-data view.
                    if (categoryResponceModel.getResponse().size() == 0 && page == 1) {
                        activityInstance.rvCategoryMaterial.setVisibility(View.GONE);
                        activityInstance.lynNoDataFound.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A non-success status keeps whatever pages are already loaded; the no-data
                    // view appears only when nothing has been loaded yet.
                    if (activityInstance.materials.size() == 0) {
                        activityInstance.rvCategoryMaterial.setVisibility(View.GONE);
                        activityInstance.lynNoDataFound.setVisibility(View.VISIBLE);
                    } else {
                        activityInstance.lynNoDataFound.setVisibility(View.GONE);
                        activityInstance.rvCategoryMaterial.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // A null body, for example from an error status code whose body Retrofit does not
                // parse, is treated as a server problem.
                activityInstance.serverErrorDialog.showServerIssueView();
            }
        }
    }

    @Override
    public void onFailure(Call<MaterialCategoryResponceModel> call, Throwable t) {
        activityInstance.loadingView.hideLoadingView();
        // A cancelled call ends here after the loading view is hidden, with no dialog.
        if(call.isCanceled())
            return;
        // IOException covers connection and timeout failures, which get the no-internet dialog;
        // any other Throwable, such as a parse error, gets the server-issue dialog.
        if(t instanceof IOException)
            GlobalMethods.noInternetConnection(activityInstance, new NoInternetRetryListener(this), false);
        else
            activityInstance.serverErrorDialog.showServerIssueView();
    }
}
