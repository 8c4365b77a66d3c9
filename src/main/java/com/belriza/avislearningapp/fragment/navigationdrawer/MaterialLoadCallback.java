/*
 * Handles the reply to one page request for the user's materials list. It appends results to
 * MyMaterialFragment's materials list and switches between the list and the empty-state layout.
 * The callback keeps its fragment and page, so a retry through MaterialRetryListener asks for the
 * same page again. A reply is applied only while its fragment is still the current
 * MyMaterialFragment.instance and is attached. A null body and non-IO failures show the
 * server-issue view.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

import android.util.Log;
import android.view.View;

import com.belriza.avislearningapp.model.MyMaterialResponceModelClass;
import com.belriza.avislearningapp.utils.GlobalMethods;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MaterialLoadCallback implements Callback<MyMaterialResponceModelClass> {
    public final MyMaterialFragment fragment;
    /**
     * 1-based page this call requested; page 1 is the one whose emptiness means the user has no
     * materials.
     */
    public final int page;

    public MaterialLoadCallback(MyMaterialFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onResponse(Call<MyMaterialResponceModelClass> call, Response<MyMaterialResponceModelClass> response) {

        // Hidden before any check so the loading view never stays up, even for a reply that is
        // then ignored.
        fragment.loadingView.hideLoadingView();
        // Drops replies meant for an earlier view of this screen, or for one that is no longer
        // attached.
        if (MyMaterialFragment.instance == fragment && fragment.isAdded()) {
            MyMaterialResponceModelClass responseModel = response.body();
            if (responseModel != null) {
                if (responseModel.getStatus().getType().equals("success")) {

                    if (responseModel.getResponse().size() > 0) {
                        fragment.materials.addAll(responseModel.getResponse());
                        fragment.adapter.notifyDataSetChanged();
                        // Showing the list here undoes an empty-state layout left by an earlier
                        // empty or failed first page.
                        fragment.lynNoDataFound.setVisibility(View.GONE);
                        fragment.rvmymaterial.setVisibility(View.VISIBLE);


                    } else {
                        Log.w("EasyPayBrowserFragment", "onResponse: list size 0");
                        // An empty page ends the paging, so the adapter's loader flag is turned
                        // off.
                        fragment.adapter.setShowLoader(false);
                        fragment.adapter.notifyDataSetChanged();

                    }

                    // Checked after the append branch and only for a success status. An empty page
                    // 1 means there is nothing to show, so the empty-state layout replaces the
                    // list; empty later pages leave the list as it is.
                    if (responseModel.getResponse().size() == 0 && page == 1) {
                        fragment.rvmymaterial.setVisibility(View.GONE);
                        fragment.lynNoDataFound.setVisibility(View.VISIBLE);
                    }
                } else {
                    // For a non-success status, the empty state is shown only if no materials were
                    // loaded before.
                    if (fragment.materials.size() == 0) {
                        fragment.rvmymaterial.setVisibility(View.GONE);
                        fragment.lynNoDataFound.setVisibility(View.VISIBLE);
                    } else {
                        fragment.lynNoDataFound.setVisibility(View.GONE);
                        fragment.rvmymaterial.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                fragment.serverErrorDialog.showServerIssueView();
            }
        }
    }

    @Override
    public void onFailure(Call<MyMaterialResponceModelClass> call, Throwable t) {

        // Done before the early return, so even a cancelled or detached call leaves no loading
        // view behind.
        fragment.loadingView.hideLoadingView();
        // Cancelled calls, and calls for a screen the user has left, show no dialog.
        if (call.isCanceled() || !fragment.isAdded()) {
            return;
        }

        // IOException covers network-level problems such as no connection or a timeout. Any other
        // throwable, for example a body that fails to parse, goes to the server-issue view.
        if (t instanceof IOException) {

            GlobalMethods.noInternetConnection(fragment.getContext(), new MaterialRetryListener(this), false);
        } else {
            fragment.serverErrorDialog.showServerIssueView();

        }

    }
}
