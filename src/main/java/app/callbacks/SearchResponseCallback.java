/*
 * Applies one page of search results to the search screen. Page 1 replaces earlier results and
 * later pages append, while an empty or non-success reply switches between the list and the
 * no-data view. The query arguments are stored so that a network failure can offer a retry of the
 * same request. A missing body or a non-network failure shows the server-issue view, and a
 * cancelled call returns quietly.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import com.belriza.avislearningapp.activity.SearchActivity;
import com.belriza.avislearningapp.model.SearchResponceModel;
import com.belriza.avislearningapp.utils.GlobalMethods;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchResponseCallback implements Callback<SearchResponceModel> {

    public final SearchActivity activity;
    /**
     * A value of 1 marks a fresh search and is the only page that clears old results or can show
     * the no-data view on an empty reply.
     */
    public final int page;
    public final String categoryId, searchText, materialType;

    public SearchResponseCallback(SearchActivity activity, int page, String categoryId, String searchText, String materialType) {
        this.activity = activity;
        this.page = page;
        this.categoryId = categoryId;
        this.searchText = searchText;
        this.materialType = materialType;
    }

    @Override
    public void onResponse(Call<SearchResponceModel> call, Response<SearchResponceModel> response) {
        // The animation is hidden between the two checks, so it goes away even when the activity
        // instance is already gone.
        if (activity == null) return;
        activity.lAnimation.setVisibility(View.GONE);
        if (activity.activityInstance == null) return;
        if (response.body() != null) {
            SearchResponceModel model = response.body();
            if (model.getStatus().getType().equals("success")) {
                if (model.getResponse().size() > 0) {
                    if (activity.lynNoDataFound != null && activity.lynNoDataFound.getVisibility() == View.VISIBLE) {
                        activity.lynNoDataFound.setVisibility(View.GONE);
                        activity.rvSearch.setVisibility(View.VISIBLE);
                    }
                    // Clearing only on page 1 lets later pages append: a page-2 reply with 10
                    // items after 10 existing ones leaves 20.
                    if (activity.searchResults.size() > 0 && page == 1) {
                        activity.searchResults.clear();
                    }
                    activity.searchResults.addAll(model.getResponse());
                    activity.searchAdapter.notifyDataSetChanged();
                } else {
                    // An empty page clears the adapter's progress flag and refreshes the list, and
                    // keeps any results already shown.
                    activity.searchAdapter.showProgress = false;
                    activity.searchAdapter.notifyDataSetChanged();
                    Log.w(activity.logTag, "afterTextChanged: " + activity.searchResults.size());
                }
                // Only an empty first page means no results at all; an empty later page leaves
                // earlier results visible.
                if (model.getResponse().size() == 0 && page == 1) {
                    activity.rvSearch.setVisibility(View.GONE);
                    activity.lynNoDataFound.setVisibility(View.VISIBLE);
                }
            } else {
                // On a non-success status, the no-data view appears only when nothing has been
                // loaded yet.
                if (activity.searchResults.size() == 0) {
                    activity.rvSearch.setVisibility(View.GONE);
                    activity.lynNoDataFound.setVisibility(View.VISIBLE);
                } else {
                    activity.lynNoDataFound.setVisibility(View.GONE);
                    activity.rvSearch.setVisibility(View.VISIBLE);
                }
            }
        } else {
            activity.serverErrorDialog.showServerIssueView();
        }
    }

    @Override
    public void onFailure(Call<SearchResponceModel> call, Throwable t) {
        activity.lAnimation.setVisibility(View.GONE);
        Log.w(activity.logTag, "HomeOnFailure: " + t.getMessage());
        // A call cancelled by a newer query from SearchTextWatcher stops here without an error
        // view.
        if (call.isCanceled()) return;
        if (t instanceof IOException) {
            GlobalMethods.noInternetConnection(activity, new GlobalMethods.NoInternetConnection() {
                @Override
                public void onRetryButtonClicked() {
                    // The retry reuses the stored category, page, text and type, not the
                    // activity's current values.
                    SearchActivity.loadSearchMaterial(activity, SearchResponseCallback.this.categoryId, SearchResponseCallback.this.page, SearchResponseCallback.this.searchText, SearchResponseCallback.this.materialType);
                }

                @Override
                public void onCancelButtonClicked() {

                }

                @Override
                public void onOfflineButtonClicked() {

                }
            }, false);
        } else {
            activity.serverErrorDialog.showServerIssueView();
        }
    }
}
