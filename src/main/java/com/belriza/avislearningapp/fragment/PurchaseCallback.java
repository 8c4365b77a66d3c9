/*
 * Applies the reply to one page request for purchased workshops to the owning PurchaseFragment.
 * Rows are appended to its purchasedList and the adapter is redrawn, and an empty first page shows
 * the no-data layout. A null body opens the server-issue dialog, and an IOException opens the
 * no-internet prompt, whose retry uses the fragment and page kept here.
 */
package com.belriza.avislearningapp.fragment;

import android.view.View;

import com.belriza.avislearningapp.model.PurchasedWorkShopResponseModel;
import com.belriza.avislearningapp.utils.GlobalMethods;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PurchaseCallback implements Callback<PurchasedWorkShopResponseModel> {

    public final PurchaseFragment fragment;
    public final int page;

    public PurchaseCallback(PurchaseFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onResponse(Call<PurchasedWorkShopResponseModel> call, Response<PurchasedWorkShopResponseModel> response) {
        // Closed before the checks, so a page-1 loader goes away even when the reply is then
        // ignored.
        fragment.loadingView.hideLoadingView();
        // Only update the views while the fragment is still added
        if (PurchaseFragment.instance == fragment && fragment.isAdded()) {
            // Retrofit leaves the body null for non-2xx responses, which count as a server problem
            // here.
            if (response.body() != null) {
                PurchasedWorkShopResponseModel body = response.body();
                if (body.getStatus().getType().equals("success")) {

                    if (body.getResponse().size() > 0) {
                        fragment.purchasedList.addAll(body.getResponse());
                        fragment.adapter.notifyDataSetChanged();
                    } else {
                        fragment.adapter.showLoader = false;
                        fragment.adapter.notifyDataSetChanged();
                    }

                    // Only an empty first page hides the list: 0 rows on page 1 shows the no-data
                    // layout, while 0 rows on page 3 keeps the earlier rows visible.
                    if (body.getResponse().size() == 0 && page == 1) {
                        fragment.rvPurchasedWorkShop.setVisibility(View.GONE);
                        fragment.lynNoDataFound.setVisibility(View.VISIBLE);

                    }


                } else {
                    // For a non-success status, 10 rows from earlier pages keep the list shown;
                    // with no rows the no-data layout shows instead.
                    if (fragment.purchasedList.size() == 0) {
                        fragment.rvPurchasedWorkShop.setVisibility(View.GONE);
                        fragment.lynNoDataFound.setVisibility(View.VISIBLE);
                    } else {
                        fragment.lynNoDataFound.setVisibility(View.GONE);
                        fragment.rvPurchasedWorkShop.setVisibility(View.VISIBLE);
                    }
                }


            } else {
                fragment.serverErrorDialog.showServerIssueView();
            }
        }
    }

    @Override
    public void onFailure(Call<PurchasedWorkShopResponseModel> call, Throwable t) {
        fragment.loadingView.hideLoadingView();
        // A cancelled call, or one whose screen the user has left, is not treated as an error.
        if (call.isCanceled() || !fragment.isAdded()) {
            return;
        }
        if (t instanceof IOException) {
            GlobalMethods.noInternetConnection(fragment.getContext(), new PurchaseNoInternetListener(this), false);
        } else {
            t.getMessage();
            fragment.serverErrorDialog.showServerIssueView();
        }
    }
}
