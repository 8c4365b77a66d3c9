/*
 * Shows the live classes fetched from the server with the user's auth token, toggling between a
 * list and a no-data panel. onCreateView inflates the layout, binds views with ButterKnife, sets
 * up the loading view, server-error dialog, empty list and adapter, then calls loadClasses.
 * loadClasses empties the shared list and queues an asynchronous request. Its callbacks refill the
 * list, notify the adapter and set panel visibility. A connection failure offers a retry that
 * reruns loadClasses through reload.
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

import com.belriza.avislearningapp.adapter.LiveClassAdapter;
import com.belriza.avislearningapp.model.ClassModel;
import com.belriza.avislearningapp.model.ClassResponceModel;
import com.belriza.avislearningapp.utils.ApiInterface;
import com.belriza.avislearningapp.utils.GlobalMethods;
import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import app.util.Utils;
import app.fragment.bottom.listeners.LiveClassItemClickListener;
import app.fragment.bottom.listeners.LiveClassesMaintenanceListener;

import in.avis.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveClassesFragment extends Fragment {

    /**
     * Set by ButterKnife.bind in onCreateView; it stays null until that call has run.
     */
    @BindView(R.id.rvClass)
    public RecyclerView rvClass;
    @BindView(R.id.lynNoDataFound)
    public LinearLayout lynNoDataFound;
    /**
     * Rows for the adapter, cleared when each load starts and filled only from a response whose
     * status is "success".
     */
    public List<ClassModel> classes;
    public LiveClassAdapter adapter;
    /**
     * Passed to the service factory per load and hidden by whichever callback runs.
     */
    public LoadingView loadingView;
    /**
     * Used when the response has no body or the failure is not an IOException. Its listener holds
     * this fragment.
     */
    public ServerErrorDailog serverErrorDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_class, container, false);
        // Binding must happen before rvClass and lynNoDataFound are touched below.
        ButterKnife.bind(this, view);

        loadingView = new LoadingView(getContext());
        LiveClassesMaintenanceListener liveClassesMaintenanceListener = new LiveClassesMaintenanceListener(this);
        serverErrorDialog = new ServerErrorDailog(getContext(), liveClassesMaintenanceListener);
        // Created before the adapter that receives it, and before loadClasses clears it.
        classes = new ArrayList<>();
        adapter = new LiveClassAdapter(classes, getContext(), new LiveClassItemClickListener(this));
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvClass.setLayoutManager(layoutManager);
        rvClass.setItemAnimator(new DefaultItemAnimator());
        rvClass.setAdapter(adapter);
        // Nothing to show yet; the list stays empty until the callback fills it.
        adapter.notifyDataSetChanged();
        // Called last so the adapter is already attached when the callback notifies it.
        loadClasses();

        return view;
    }

    public final void loadClasses() {
        // Emptying first keeps repeated loads from stacking rows. Two loads of 4 classes each
        // leave 4 rows, not 8.
        classes.clear();
        // A fresh service is built per load, and the token is fetched at call time.
        ApiInterface apiInterface = Utils.createService(loadingView, ApiInterface.class);
        apiInterface.getLiveClass(GlobalMethods.getAuthToken())
                .enqueue(new Callback<ClassResponceModel>() {
                    @Override
                    public void onResponse(Call<ClassResponceModel> call, Response<ClassResponceModel> response) {
                        // Dismissed before the attach check so the indicator never lingers on a
                        // dropped result.
                        loadingView.hideLoadingView();
                        // The user may have left the screen; a detached fragment has no host.
                        if (!isAdded()) return;
                        // Retrofit returns a null body for non-successful responses, and such a
                        // response goes to the server-error dialog.
                        final ClassResponceModel classResponseModel = response.body();
                        if (classResponseModel != null) {
                            // Any status type other than exactly "success" shows the no-data panel
                            // and a fixed toast.
                            if (classResponseModel.getStatus().getType().equals("success")) {
                                classes.addAll(classResponseModel.getResponse());
                                adapter.notifyDataSetChanged();
                                // Zero returned classes still counts as success but shows the
                                // no-data panel.
                                if (classes.size() > 0) {
                                    lynNoDataFound.setVisibility(View.GONE);
                                    rvClass.setVisibility(View.VISIBLE);
                                } else {
                                    lynNoDataFound.setVisibility(View.VISIBLE);
                                    rvClass.setVisibility(View.GONE);
                                }
                            } else {
                                lynNoDataFound.setVisibility(View.VISIBLE);
                                rvClass.setVisibility(View.GONE);
                                // Redraws the list, which is empty because it was cleared before
                                // the request.
                                adapter.notifyDataSetChanged();
                                Toast.makeText(getContext(), "Fail to get Records", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            serverErrorDialog.showServerIssueView();
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassResponceModel> call, Throwable t) {
                        loadingView.hideLoadingView();
                        if (!isAdded()) return;
                        // IOException leads to the connection dialog with retry; every other
                        // throwable leads to the server-error dialog.
                        if (t instanceof IOException) {
                            GlobalMethods.noInternetConnection(getContext(), new GlobalMethods.NoInternetConnection() {
                                @Override
                                public void onRetryButtonClicked() {
                                    // Retry goes through reload, which clears the list and sends a
                                    // new request.
                                    reload(LiveClassesFragment.this);
                                }

                                // Cancel and offline are no-ops, so the current panel stays as it
                                // is.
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
     * A static helper that reruns loadClasses on the given fragment, used by the retry button.
     */
    public static void reload(LiveClassesFragment liveClassesFragment) {
        liveClassesFragment.loadClasses();
    }
}
