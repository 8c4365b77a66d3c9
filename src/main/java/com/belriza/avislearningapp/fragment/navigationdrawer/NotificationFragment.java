/*
 * Shows a paged list of notifications in a RecyclerView. onCreateView inflates and binds the
 * layout, records this fragment in the static currentInstance, builds the loading view, the server
 * error dialog, the adapter and the scroll listener, and then requests page 1. fetchNotifications
 * queues an asynchronous request whose ResponseCallback either appends results to the shared
 * notifications list or swaps in the no-data layout. NotificationScrollListener and RetryListener
 * call fetchNotifications again to load a later page or to repeat a failed one.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belriza.avislearningapp.adapter.NotificationAdapter;
import com.belriza.avislearningapp.model.NotificationModel;
import com.belriza.avislearningapp.utils.ApiClient;
import com.belriza.avislearningapp.utils.ApiInterface;
import com.belriza.avislearningapp.utils.EndlessRecyclerViewScrollListener;
import com.belriza.avislearningapp.utils.GlobalMethods;
import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import app.fragment.drawer.listeners.NotificationItemListener;
import app.fragment.drawer.listeners.NotificationMaintenanceListener;
import app.fragment.drawer.listeners.NotificationScrollListener;

import in.avis.R;

import java.util.ArrayList;
import java.util.List;

public class NotificationFragment extends Fragment {

    @BindView(R.id.rvNotification)
    public RecyclerView rvNotification;

    @BindView(R.id.lynNoDataFound)
    public LinearLayout lynNoDataFound;
    /**
     * These fields are public so that ResponseCallback, in the same package, can read and update
     * them directly when a reply arrives.
     */
    public NotificationAdapter adapter;
    public List<NotificationModel> notifications;
    public EndlessRecyclerViewScrollListener scrollListener;
    public LoadingView loadingView;
    public ServerErrorDailog serverErrorDialog;

    /**
     * This is reset on each onCreateView. ResponseCallback compares it with its own fragment, so a
     * reply meant for an earlier instance leaves the current views untouched.
     */
    public static NotificationFragment currentInstance;

    public NotificationFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        // Binding has to happen before rvNotification or lynNoDataFound is used below, because
        // both are null until then.
        ButterKnife.bind(this, view);

        currentInstance = this;

        ProgressBar progressBar = new ProgressBar(getContext());
        loadingView = new LoadingView(getContext());
        serverErrorDialog = new ServerErrorDailog(getContext(), new NotificationMaintenanceListener(this));

        // The adapter is handed this same list, so callbacks append to notifications and then
        // notify the adapter instead of passing it a new list.
        notifications = new ArrayList<>();
        adapter = new NotificationAdapter(notifications, getContext(), new NotificationItemListener(this), true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // The scroll listener gets the same layout manager that is installed on the list a few
        // lines below.
        scrollListener = new NotificationScrollListener(this, layoutManager);

        rvNotification.setLayoutManager(layoutManager);
        rvNotification.setAdapter(adapter);
        rvNotification.addOnScrollListener(scrollListener);

        // Paging starts at 1, and only that first page shows the full-screen loading view.
        fetchNotifications(1);
        return view;
    }

    public final void fetchNotifications(int page) {
        // Later pages leave the loading view alone, so scrolling to load more does not cover the
        // list.
        if (page == 1) {
            loadingView.showLoadingView();
        }
        // The auth token is read on every call. Each request gets its own ResponseCallback that
        // carries the page number, so a retry can ask for the same page again.
        ApiClient.getClient().create(ApiInterface.class)
                .getnotification(GlobalMethods.getAuthToken(), page).enqueue(new ResponseCallback(this, page));
    }

}
