/*
 * Shows the signed-in user's purchased workshops as a paged vertical list. onCreateView binds the
 * views, records itself in instance, builds the loader, session, error dialog, adapter over
 * purchasedList and scroll listener, then requests page 1. Each fetchPurchases call sends an
 * asynchronous request whose PurchaseCallback appends that page and toggles the list and no-data
 * views. refreshPage lets the retry path ask for a page again.
 */
package com.belriza.avislearningapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belriza.avislearningapp.adapter.PurchasedWorkShopAdapter;
import com.belriza.avislearningapp.model.PurchasedWorkShopModel;
import com.belriza.avislearningapp.model.PurchasedWorkShopResponseModel;
import com.belriza.avislearningapp.utils.ApiClient;
import com.belriza.avislearningapp.utils.ApiInterface;
import com.belriza.avislearningapp.utils.EndlessRecyclerViewScrollListener;
import com.belriza.avislearningapp.utils.GlobalMethods;
import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import app.prefs.SessionPrefs;
import app.fragments.PurchaseMaintenanceListener;
import app.fragments.PurchasedWorkShopListener;
import app.fragments.PurchaseScrollListener;

import in.avis.R;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

public class PurchaseFragment extends Fragment {


    // Latest created instance; the API callback checks it before touching the views
    public static PurchaseFragment instance;
    /**
     * Handed to the adapter; callbacks add each reply's rows to it and then call
     * notifyDataSetChanged.
     */
    public List<PurchasedWorkShopModel> purchasedList;
    public PurchasedWorkShopAdapter adapter;
    public LoadingView loadingView;
    public ServerErrorDailog serverErrorDialog;
    public EndlessRecyclerViewScrollListener scrollListener;
    public SessionPrefs sessionManager;
    @BindView(R.id.rvPurchasedWorkShop)
    public RecyclerView rvPurchasedWorkShop;
    @BindView(R.id.lynNoDataFound)
    public LinearLayout lynNoDataFound;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_purchase, container, false);
        ButterKnife.bind(this, view);

        // Set before the first request so the callback's identity check accepts its reply; once a
        // newer fragment replaces it, replies for this one are dropped.
        instance = this;

        loadingView = new LoadingView(getContext());

        sessionManager = new SessionPrefs(getContext());

        serverErrorDialog = new ServerErrorDailog(getContext(), new PurchaseMaintenanceListener(this));

        purchasedList = new ArrayList<>();

        adapter = new PurchasedWorkShopAdapter(purchasedList, getContext(), new PurchasedWorkShopListener(this), true);

        final LinearLayoutManager layoutManager
                = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        scrollListener = new PurchaseScrollListener(PurchaseFragment.this, layoutManager);

        rvPurchasedWorkShop.setLayoutManager(layoutManager);

        rvPurchasedWorkShop.setAdapter(adapter);

        rvPurchasedWorkShop.addOnScrollListener(scrollListener);

        // Runs last because the request reads sessionManager and shows loadingView, both created
        // above.
        fetchPurchases(1);

        return view;
    }


    public final void fetchPurchases(int page) {


        // Only the first page shows the full-screen loader; later pages show none.
        if (page == 1) {
            loadingView.showLoadingView();
        }

        // The request carries the auth token, the stored user id and the page; enqueue returns at
        // once and PurchaseCallback, which keeps the page for retries, handles the reply.
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<PurchasedWorkShopResponseModel> call = apiService.getPurchasedWorkshopDeatil(GlobalMethods.getAuthToken(), sessionManager.getUserId(), page);
        call.enqueue(new PurchaseCallback(this, page));
    }

    /**
     * Static entry used by PurchaseNoInternetListener to request a page again for the failed
     * callback's fragment.
     */
    public static void refreshPage(PurchaseFragment fragment, int page) {
        fragment.fetchPurchases(page);
    }
}
