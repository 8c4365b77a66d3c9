/*
 * Shows a list of categories fetched from the server with the user's auth token, switching between
 * the list and a no-data panel. onCreateView inflates the layout, binds the two views through
 * ButterKnife, builds the loading view, server-error dialog, empty list and adapter, then starts
 * loadCategories. loadCategories empties the shared list and queues an asynchronous request. Its
 * callbacks refill the list, notify the adapter and choose which panel is visible. On a connection
 * failure the user is offered a retry, which calls reload and runs loadCategories again on the
 * same fragment.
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
import app.fragment.bottom.listeners.BuyACourseItemClickListener;
import app.fragment.bottom.listeners.BuyACourseMaintenanceListener;

import in.avis.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuyACourseFragment extends Fragment {

    /**
     * Set by ButterKnife.bind in onCreateView and null before it, so loadCategories must not run
     * until the view is bound.
     */
    @BindView(R.id.rvPreparationCource)
    public RecyclerView rvPreparationCource;
    @BindView(R.id.lynNoDataFound)
    public LinearLayout lynNoDataFound;
    /**
     * Rows for the adapter. It is created once per onCreateView, cleared at the start of each load
     * and filled only from a successful response.
     */
    public List<CategoryModel> categories;
    public GetMaterialAdapter adapter;
    /**
     * Handed to the service factory on each load, and hidden by both callbacks whatever the
     * outcome.
     */
    public LoadingView loadingView;
    /**
     * Shown when the server returns no body or the call fails with a non-I/O error. It is built
     * with a maintenance listener that holds this fragment.
     */
    public ServerErrorDailog serverErrorDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_buy_course, container, false);
        // Must come before any use of rvPreparationCource or lynNoDataFound below.
        ButterKnife.bind(this, view);

        loadingView = new LoadingView(getContext());
        BuyACourseMaintenanceListener buyACourseMaintenanceListener = new BuyACourseMaintenanceListener(this);
        serverErrorDialog = new ServerErrorDailog(getContext(), buyACourseMaintenanceListener);
        // The list must exist before the adapter is built with it and before loadCategories clears
        // it.
        categories = new ArrayList<>();
        adapter = new GetMaterialAdapter(categories, getContext(), new BuyACourseItemClickListener(this));
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvPreparationCource.setLayoutManager(layoutManager);
        rvPreparationCource.setItemAnimator(new DefaultItemAnimator());
        rvPreparationCource.setAdapter(adapter);
        // The list is still empty here; rows arrive only from the callback in loadCategories.
        adapter.notifyDataSetChanged();
        // The load starts last, after the adapter is attached, so its callback has an adapter to
        // notify.
        loadCategories();

        return view;
    }

    public final void loadCategories() {
        // Clearing before each request makes a repeat load replace rows rather than append them.
        // If a load that returned 3 categories is followed by another that returns 3, the list
        // ends with 3, not 6.
        categories.clear();
        // A new service is built per load, and the auth token is read at call time.
        ApiInterface apiInterface = Utils.createService(loadingView, ApiInterface.class);
        apiInterface.getCategory(GlobalMethods.getAuthToken())
                .enqueue(new Callback<CategoryResponceModel>() {
                    @Override
                    public void onResponse(Call<CategoryResponceModel> call, Response<CategoryResponceModel> response) {
                        // Hidden before the attach check so the indicator is dismissed even when
                        // the result is dropped.
                        loadingView.hideLoadingView();
                        // The user may have left the screen; a detached fragment has no host.
                        if (!isAdded()) return;
                        // Retrofit gives a null body for unsuccessful responses, and that case
                        // falls through to the server-error dialog.
                        final CategoryResponceModel categoryResponseModel = response.body();
                        if (categoryResponseModel != null) {
                            // Only the exact status type "success" fills the list. Any other value
                            // shows the no-data panel and a toast.
                            if (categoryResponseModel.getStatus().getType().equals("success")) {
                                categories.addAll(categoryResponseModel.getResponse());
                                adapter.notifyDataSetChanged();
                                // A success with zero items still shows the no-data panel, not an
                                // empty list.
                                if (categories.size() > 0) {
                                    lynNoDataFound.setVisibility(View.GONE);
                                    rvPreparationCource.setVisibility(View.VISIBLE);
                                } else {
                                    lynNoDataFound.setVisibility(View.VISIBLE);
                                    rvPreparationCource.setVisibility(View.GONE);
                                }
                            } else {
                                lynNoDataFound.setVisibility(View.VISIBLE);
                                rvPreparationCource.setVisibility(View.GONE);
                                // The list was cleared before the request, so this redraws it
                                // empty.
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
                        // An IOException is treated as a connection problem and gets the retry
                        // dialog. Any other throwable gets the server-error dialog instead.
                        if (t instanceof IOException) {
                            GlobalMethods.noInternetConnection(getContext(), new GlobalMethods.NoInternetConnection() {
                                @Override
                                public void onRetryButtonClicked() {
                                    // Retry reruns the whole load on this fragment: it clears the
                                    // list and issues a new request.
                                    reload(BuyACourseFragment.this);
                                }

                                // Cancel and offline do nothing, so the screen keeps whichever
                                // panel it already showed.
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
     * A static entry point that reruns loadCategories on the given fragment; the retry button goes
     * through it.
     */
    public static void reload(BuyACourseFragment buyACourseFragment) {
        buyACourseFragment.loadCategories();
    }

}
