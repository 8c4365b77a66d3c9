/*
 * Applies the reply to one page request for uploaded workshops to the owning UploadedFragment. A
 * page-1 reply with rows replaces uploadedList, and later pages append to it. Any reply with rows
 * shows the list, while an empty page 1 shows the no-data layout. A null body opens the
 * server-issue dialog, and an IOException opens the no-internet prompt, whose retry asks for the
 * same page.
 */
package com.belriza.avislearningapp.fragment;

import android.util.Log;
import android.view.View;

import com.belriza.avislearningapp.model.UploadedWorkshopResponseModel;
import com.belriza.avislearningapp.utils.GlobalMethods;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadedCallback implements Callback<UploadedWorkshopResponseModel> {

    public final UploadedFragment fragment;
    /**
     * Requested page; 1 decides both whether the list is replaced and what an empty reply means.
     */
    public final int page;

    public UploadedCallback(UploadedFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onResponse(Call<UploadedWorkshopResponseModel> call, Response<UploadedWorkshopResponseModel> response) {
        fragment.loadingView.hideLoadingView();

        // Only update the views while the fragment is still added
        if (UploadedFragment.instance == fragment && fragment.isAdded()) {
            if (response.body() != null) {
                UploadedWorkshopResponseModel body = response.body();

                if (body.getStatus().getType().equals("success")) {

                    if (body.getResponse().size() > 0) {
                        // Page 1 replaces the list: a reload still in flight must not add it twice.
                        if (page == 1) {
                            // Two overlapping page-1 replies of 5 rows each leave the list with 5
                            // rows, not 10.
                            fragment.uploadedList.clear();
                        }
                        fragment.uploadedList.addAll(body.getResponse());
                        fragment.adapter.notifyDataSetChanged();
                        // Set back explicitly because an empty page-1 reply before a reload may
                        // have hidden the list.
                        fragment.lynNoDataFound.setVisibility(View.GONE);
                        fragment.rvUploadedWorkShop.setVisibility(View.VISIBLE);
                    } else {
                        Log.w("Constraints", "onResponse: list size 0");
                        // An empty later page ends the paging: the adapter's showProgress flag is
                        // cleared and the rows already held remain.
                        fragment.adapter.showProgress = false;
                        fragment.adapter.notifyDataSetChanged();
                    }

                    if (body.getResponse().size() == 0 && page == 1) {
                        fragment.rvUploadedWorkShop
                                .setVisibility(View.GONE);
                        fragment.lynNoDataFound.setVisibility(View.VISIBLE);

                    }
                } else {
                    // With a non-success status the views follow what is already held: rows from
                    // earlier pages stay visible, while an empty list shows the no-data layout.
                    if (fragment.uploadedList.size() == 0) {
                        fragment.rvUploadedWorkShop.setVisibility(View.GONE);
                        fragment.lynNoDataFound.setVisibility(View.VISIBLE);
                    } else {
                        fragment.lynNoDataFound.setVisibility(View.GONE);
                        fragment.rvUploadedWorkShop.setVisibility(View.VISIBLE);
                    }
                }


            } else {
                fragment.serverErrorDialog.showServerIssueView();
            }
        }
    }

    @Override
    public void onFailure(Call<UploadedWorkshopResponseModel> call, Throwable t) {
        fragment.loadingView.hideLoadingView();
        // A cancelled call, or one whose screen the user has left, is not treated as an error.
        if (call.isCanceled() || !fragment.isAdded()) {
            return;
        }
        // Network failures such as no connection or a timeout arrive as IOException and can be
        // retried; other throwables show the server-issue dialog.
        if (t instanceof IOException) {
            GlobalMethods.noInternetConnection(fragment.getContext(), new UploadedNoInternetListener(this), false);
        } else {
            fragment.serverErrorDialog.showServerIssueView();
        }
    }
}
