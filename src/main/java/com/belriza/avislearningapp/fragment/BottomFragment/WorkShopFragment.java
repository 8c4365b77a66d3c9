/*
 * Shows workshops fetched from the server with the user's auth token, toggling between a list and
 * a no-data panel. onCreateView inflates the layout, binds views through ButterKnife, sets up the
 * loading view, server-error dialog, empty list and adapter, then calls loadWorkShops.
 * loadWorkShops clears the shared list and queues an asynchronous request. Its callbacks refill
 * the list, notify the adapter and set panel visibility. A connection failure offers a retry
 * through reload.
 */
package com.belriza.avislearningapp.fragment.BottomFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belriza.avislearningapp.adapter.WorkShopAdapter;
import com.belriza.avislearningapp.model.WorkShopModel;
import com.belriza.avislearningapp.model.WorkShopResponceModel;
import com.belriza.avislearningapp.utils.ApiInterface;
import com.belriza.avislearningapp.utils.GlobalMethods;
import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import app.util.Utils;
import app.fragment.bottom.listeners.WorkShopItemClickListener;
import app.fragment.bottom.listeners.WorkShopMaintenanceListener;

import in.avis.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkShopFragment extends Fragment {

    /**
     * Set by ButterKnife.bind in onCreateView; it is null until then.
     */
    @BindView(R.id.rvWorkShop)
    public RecyclerView rvWorkShop;
    @BindView(R.id.lynNoDataFound)
    public LinearLayout lynNoDataFound;
    /**
     * Adapter rows, emptied at the start of every load and filled only from a "success" response.
     */
    public List<WorkShopModel> workShops;
    public WorkShopAdapter adapter;
    /**
     * Passed to the service factory each load and hidden in either callback.
     */
    public LoadingView loadingView;
    /**
     * Shown for a null body or any non-I/O failure. Its listener holds this fragment.
     */
    public ServerErrorDailog serverErrorDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_workshop_bottom, container, false);
        // Binding must happen before rvWorkShop and lynNoDataFound are used below.
        ButterKnife.bind(this, view);

        loadingView = new LoadingView(getContext());
        WorkShopMaintenanceListener workShopMaintenanceListener = new WorkShopMaintenanceListener(this);
        serverErrorDialog = new ServerErrorDailog(getContext(), workShopMaintenanceListener);
        // Created before the adapter that takes it and before loadWorkShops clears it.
        workShops = new ArrayList<>();
        adapter = new WorkShopAdapter(workShops, getContext(), new WorkShopItemClickListener(this));
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvWorkShop.setLayoutManager(layoutManager);
        rvWorkShop.setItemAnimator(new DefaultItemAnimator());
        rvWorkShop.setAdapter(adapter);
        // The list is still empty; rows come only from the callback.
        adapter.notifyDataSetChanged();
        // Runs last so the adapter is attached before the callback notifies it.
        loadWorkShops();

        return view;
    }

    public final void loadWorkShops() {
        // Clearing first keeps repeated loads from duplicating entries. A second load of 2
        // workshops leaves 2 rows, not 4.
        workShops.clear();
        // A new service is built per load, with the token fetched at call time.
        ApiInterface apiInterface = Utils.createService(loadingView, ApiInterface.class);
        apiInterface.getWorkShop(GlobalMethods.getAuthToken())
                .enqueue(new Callback<WorkShopResponceModel>() {
                    @Override
                    public void onResponse(Call<WorkShopResponceModel> call, Response<WorkShopResponceModel> response) {
                        // Hidden before the attach check so the indicator closes even for a
                        // discarded result.
                        loadingView.hideLoadingView();
                        // The user may have left the screen; a detached fragment has no host.
                        if (!isAdded()) return;
                        // Retrofit returns a null body for unsuccessful responses, which leads to
                        // the server-error dialog.
                        final WorkShopResponceModel workShopResponseModel = response.body();
                        if (workShopResponseModel != null) {
                            // Any status type other than exactly "success" shows the no-data panel
                            // and a toast.
                            if (workShopResponseModel.getStatus().getType().equals("success")) {
                                workShops.addAll(workShopResponseModel.getResponse());
                                adapter.notifyDataSetChanged();
                                // A successful but empty result shows the no-data panel.
                                if (workShops.size() > 0) {
                                    lynNoDataFound.setVisibility(View.GONE);
                                    rvWorkShop.setVisibility(View.VISIBLE);
                                } else {
                                    lynNoDataFound.setVisibility(View.VISIBLE);
                                    rvWorkShop.setVisibility(View.GONE);
                                }
                            } else {
                                lynNoDataFound.setVisibility(View.VISIBLE);
                                rvWorkShop.setVisibility(View.GONE);
                                adapter.notifyDataSetChanged();
                                // Unlike the fixed message in the other list screens, the toast
                                // text here is the status value sent by the server.
                                Toast.makeText(getContext(), workShopResponseModel.getStatus().getValue(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            serverErrorDialog.showServerIssueView();
                        }
                    }

                    @Override
                    public void onFailure(Call<WorkShopResponceModel> call, Throwable t) {
                        loadingView.hideLoadingView();
                        if (!isAdded()) return;
                        // IOException gets the connection dialog with retry; all other throwables
                        // get the server-error dialog.
                        if (t instanceof IOException) {
                            GlobalMethods.noInternetConnection(getContext(), new GlobalMethods.NoInternetConnection() {
                                @Override
                                public void onRetryButtonClicked() {
                                    // Retry calls reload, which clears the list and issues a new
                                    // request.
                                    reload(WorkShopFragment.this);
                                }

                                // Cancel and offline do nothing, so the current panel remains.
                                @Override
                                public void onCancelButtonClicked() {
                                }

                                @Override
                                public void onOfflineButtonClicked() {
                                }
                            }, false);
                        } else {
                            serverErrorDialog.showServerIssueView();
                        }
                    }
                });
    }

    /**
     * A static helper that reruns loadWorkShops on the given fragment, used by the retry button.
     */
    public static void reload(WorkShopFragment workShopFragment) {
        workShopFragment.loadWorkShops();
    }
}
