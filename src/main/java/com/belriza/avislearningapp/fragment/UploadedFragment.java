/*
 * Shows the user's uploaded workshops as a paged vertical list, reloaded from page 1 whenever the
 * screen resumes, or becomes visible while resumed. onCreateView binds the views, records itself
 * in instance and builds the loader, session, error dialog, adapter over uploadedList and scroll
 * listener, but sends no request. Each reload clears uploadedList, redraws, resets the scroll
 * listener and calls fetchUploads(1). UploadedCallback then fills the list, and refreshPage lets
 * the retry path ask for a page again.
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

import com.belriza.avislearningapp.adapter.UploadedWorkShopAdapter;
import com.belriza.avislearningapp.model.UploadedWorkshopModel;
import com.belriza.avislearningapp.model.UploadedWorkshopResponseModel;
import com.belriza.avislearningapp.utils.ApiClient;
import com.belriza.avislearningapp.utils.ApiInterface;
import com.belriza.avislearningapp.utils.EndlessRecyclerViewScrollListener;
import com.belriza.avislearningapp.utils.GlobalMethods;
import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import app.prefs.SessionPrefs;
import app.fragments.UploadedMaintenanceListener;
import app.fragments.UploadedScrollListener;

import in.avis.R;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

public class UploadedFragment extends Fragment {


    /**
     * Handed to the adapter; reloads empty it in place and callbacks add each reply's rows to it,
     * so it is cleared rather than replaced.
     */
    public List<UploadedWorkshopModel> uploadedList;
    public UploadedWorkShopAdapter adapter;
    public LoadingView loadingView;
    public ServerErrorDailog serverErrorDialog;
    public EndlessRecyclerViewScrollListener scrollListener;
    public SessionPrefs sessionManager;
    @BindView(R.id.rvUploadedWorkShop)
    public RecyclerView rvUploadedWorkShop;
    @BindView(R.id.lynNoDataFound)
    public LinearLayout lynNoDataFound;
    // Latest created instance; the API callback checks it before touching the views
    public static UploadedFragment instance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_uploaded, container, false);
        ButterKnife.bind(this, view);

        // Set before any request so the callback's identity check accepts replies for this
        // fragment; replies for an older fragment are then dropped.
        instance = this;

        loadingView = new LoadingView(getContext());

        sessionManager = new SessionPrefs(getContext());

        serverErrorDialog = new ServerErrorDailog(getContext(), new UploadedMaintenanceListener(this));

        uploadedList = new ArrayList<>();

        adapter = new UploadedWorkShopAdapter(uploadedList, getContext(), true);

        final LinearLayoutManager layoutManager
                = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        scrollListener = new UploadedScrollListener(this, layoutManager);

        rvUploadedWorkShop.setLayoutManager(layoutManager);

        rvUploadedWorkShop.setAdapter(adapter);

        rvUploadedWorkShop.addOnScrollListener(scrollListener);

        // Page 1 is loaded by onResume, which follows; the visibility hook reloads it.


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Emptied and the adapter notified before the request, so old rows are gone before the
        // reply lands. The scroll listener is reset alongside so its state matches an empty list.
        uploadedList.clear();
        adapter.notifyDataSetChanged();
        scrollListener.resetState();
        fetchUploads(1);
    }

    /**
     * Visibility can change several times, and each time the page is reloaded; the page-1 reply
     * replaces the list, so a reload still in flight does not add its rows twice.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reload the list from the first page whenever the page becomes visible; before the
        // fragment is resumed there is no list yet, and onResume loads it.
        if (isVisibleToUser && isResumed()) {
            uploadedList.clear();
            adapter.notifyDataSetChanged();
            scrollListener.resetState();
            fetchUploads(1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public final void fetchUploads(int page) {


        // Only page 1 shows the full-screen loader; later pages show none.
        if (page == 1) {
            loadingView.showLoadingView();
        }

        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        // The request carries the auth token, the stored user id and the page; enqueue returns at
        // once and UploadedCallback, which keeps the page, handles the reply.
        Call<UploadedWorkshopResponseModel> call = apiService.getUploadedWorkshopDeatil(GlobalMethods.getAuthToken(), sessionManager.getUserId(), page);
        call.enqueue(new UploadedCallback(this, page));
    }

    /**
     * Static entry used by UploadedNoInternetListener to request a page again.
     */
    public static void refreshPage(UploadedFragment fragment, int page) {
        fragment.fetchUploads(page);
    }
}
