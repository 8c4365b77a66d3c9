/*
 * Shows material categories fetched from the server with the user's auth token, switching between
 * the list and a no-data panel. onCreateView inflates the layout, binds views via ButterKnife,
 * creates the loading view, server-error dialog, empty list and adapter, then calls
 * loadCategories. loadCategories clears the shared list and queues an asynchronous request. Its
 * callbacks repopulate the list, notify the adapter and choose the visible panel. A connection
 * failure offers a retry that calls reload, which runs loadCategories again.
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

import com.belriza.avislearningapp.adapter.GetMaterialAdapter;
import com.belriza.avislearningapp.model.CategoryModel;
import com.belriza.avislearningapp.model.CategoryResponceModel;
import com.belriza.avislearningapp.utils.ApiInterface;
import com.belriza.avislearningapp.utils.GlobalMethods;
import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import app.util.Utils;
import app.fragment.bottom.listeners.StudyMaterialItemClickListener;
import app.fragment.bottom.listeners.StudyMaterialMaintenanceListener;

import in.avis.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudyMaterialFragment extends Fragment {

    /**
     * Set by ButterKnife.bind in onCreateView; it is null before that.
     */
    @BindView(R.id.rvMyMaterial)
    public RecyclerView rvMyMaterial;
    @BindView(R.id.lynNoDataFound)
    public LinearLayout lynNoDataFound;

    /**
     * Adapter rows, emptied at each load and filled only on a "success" status.
     */
    public List<CategoryModel> categories;
    public GetMaterialAdapter adapter;
    /**
     * Given to the service factory at each load and hidden in both callbacks.
     */
    public LoadingView loadingView;
    /**
     * Shown for a null body or a non-I/O failure. Its maintenance listener holds this fragment.
     */
    public ServerErrorDailog serverErrorDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_study_material, container, false);
        // Must run before rvMyMaterial or lynNoDataFound are used below.
        ButterKnife.bind(this, view);

        loadingView = new LoadingView(getContext());
        StudyMaterialMaintenanceListener studyMaterialMaintenanceListener = new StudyMaterialMaintenanceListener(this);
        serverErrorDialog = new ServerErrorDailog(getContext(), studyMaterialMaintenanceListener);
        // The list has to exist before the adapter takes it and before loadCategories clears it.
        categories = new ArrayList<>();
        adapter = new GetMaterialAdapter(categories, getContext(), new StudyMaterialItemClickListener(this));
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvMyMaterial.setLayoutManager(layoutManager);
        rvMyMaterial.setItemAnimator(new DefaultItemAnimator());
        rvMyMaterial.setAdapter(adapter);
        // Still empty here; data arrives only in the request callback.
        adapter.notifyDataSetChanged();
        // Started after the adapter is attached so the callback can notify it.
        loadCategories();

        return view;
    }

    public final void loadCategories() {
        // Clearing first stops repeated loads from duplicating rows. A reload that returns 5
        // categories after an earlier load of 5 leaves 5, not 10.
        categories.clear();
        // A new service is made for each load, with the auth token read at call time.
        ApiInterface apiInterface = Utils.createService(loadingView, ApiInterface.class);
        apiInterface.getCategory(GlobalMethods.getAuthToken())
                .enqueue(new Callback<CategoryResponceModel>() {
                    @Override
                    public void onResponse(Call<CategoryResponceModel> call, Response<CategoryResponceModel> response) {
                        // Hidden ahead of the attach check so the indicator closes even when the
                        // result is ignored.
                        loadingView.hideLoadingView();
                        // The user may have left the screen; a detached fragment has no host.
                        if (!isAdded()) return;
                        // Retrofit yields a null body for unsuccessful responses; that routes to
                        // the server-error dialog.
                        final CategoryResponceModel categoryResponseModel = response.body();
                        if (categoryResponseModel != null) {
                            // Only the exact type "success" counts; anything else shows the
                            // no-data panel and a toast.
                            if (categoryResponseModel.getStatus().getType().equals("success")) {
                                categories.addAll(categoryResponseModel.getResponse());
                                adapter.notifyDataSetChanged();
                                // An empty successful result shows the no-data panel instead of a
                                // blank list.
                                if (categories.size() > 0) {
                                    lynNoDataFound.setVisibility(View.GONE);
                                    rvMyMaterial.setVisibility(View.VISIBLE);
                                } else {
                                    lynNoDataFound.setVisibility(View.VISIBLE);
                                    rvMyMaterial.setVisibility(View.GONE);
                                }
                            } else {
                                lynNoDataFound.setVisibility(View.VISIBLE);
                                rvMyMaterial.setVisibility(View.GONE);
                                // Redraws the list, which was already cleared before the request.
                                adapter.notifyDataSetChanged();
                                Toast.makeText(getContext(), "Fail to get Records", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            serverErrorDialog.showServerIssueView();
                        }
                    }

                    @Override
                    public void onFailure(Call<CategoryResponceModel> call, Throwable t) {
                        loadingView.hideLoadingView();
                        if (!isAdded()) return;
                        // An IOException is taken as lost connectivity and gets a retry dialog;
                        // other throwables get the server-error dialog.
                        if (t instanceof IOException) {
                            GlobalMethods.noInternetConnection(getContext(), new GlobalMethods.NoInternetConnection() {
                                @Override
                                public void onRetryButtonClicked() {
                                    // Retry reloads through reload, clearing the list and sending
                                    // a fresh request.
                                    reload(StudyMaterialFragment.this);
                                }

                                // Cancel and offline take no action; the previous panel stays
                                // visible.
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
     * A static entry point that reruns loadCategories on the given fragment, called from the retry
     * button.
     */
    public static void reload(StudyMaterialFragment studyMaterialFragment) {
        studyMaterialFragment.loadCategories();
    }
}
