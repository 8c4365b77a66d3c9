/*
 * Shows the user's uploaded materials as a paged list, built the same way as the courses screen.
 * onCreateView wires the adapter over materials and a scroll listener, then loadPage(1) sends a
 * request whose reply MaterialLoadCallback appends. The add item in the options menu opens
 * UploadMaterialActivity for a result with request code 205. An OK result clears the list, resets
 * the scroll listener and reloads page 1.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belriza.avislearningapp.activity.UploadMaterialActivity;
import com.belriza.avislearningapp.adapter.MyMaterialAdapter;
import com.belriza.avislearningapp.model.MyMaterialModelClass;
import com.belriza.avislearningapp.model.MyMaterialResponceModelClass;
import com.belriza.avislearningapp.utils.ApiClient;
import com.belriza.avislearningapp.utils.ApiInterface;
import com.belriza.avislearningapp.utils.EndlessRecyclerViewScrollListener;
import com.belriza.avislearningapp.utils.GlobalMethods;
import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import app.prefs.SessionPrefs;
import app.fragment.drawer.listeners.MyMaterialMaintenanceListener;
import app.fragment.drawer.listeners.MyMaterialItemListener;
import app.fragment.drawer.listeners.MyMaterialScrollListener;

import in.avis.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class MyMaterialFragment extends Fragment
{
    @BindView(R.id.rvmymaterial)
    public RecyclerView rvmymaterial;
    @BindView(R.id.lynNoDataFound)
    public LinearLayout lynNoDataFound;
    public SessionPrefs userSession;
    public MyMaterialAdapter adapter;
    /**
     * Shared by reference with the adapter; callbacks append to it and then notify the adapter.
     */
    public List<MyMaterialModelClass> materials;
    public EndlessRecyclerViewScrollListener scrollListener;
    public LoadingView loadingView;
    public ServerErrorDailog serverErrorDialog;

    /**
     * Set on each onCreateView; MaterialLoadCallback drops replies whose fragment no longer
     * matches it.
     */
    public static MyMaterialFragment instance;
    public MyMaterialFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View fView = inflater.inflate(R.layout.fragment_my_material, container, false);
        ButterKnife.bind(this,fView);
        userSession = new SessionPrefs(getContext());
        instance = this;
        loadingView = new LoadingView(getContext());
        serverErrorDialog =
                new ServerErrorDailog(getContext(), new MyMaterialMaintenanceListener(this));
        setHasOptionsMenu(true);

        // A new list for each created view, so paging starts over with no old rows.
        materials=new ArrayList<MyMaterialModelClass>();


        adapter = new MyMaterialAdapter(materials, getContext(),new MyMaterialItemListener(this),true);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        scrollListener = new MyMaterialScrollListener(this, linearLayoutManager);

        rvmymaterial.setLayoutManager(linearLayoutManager);
        rvmymaterial.setAdapter(adapter);
        rvmymaterial.addOnScrollListener(scrollListener);

        // Called last, once every field the callback touches is set.
        loadPage(1);

        return fView;
    }

    public final void loadPage(int pageNumber)
    {
        // Only page 1 shows the full loading view.
        if (pageNumber == 1) {
            loadingView.showLoadingView();
        }

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<MyMaterialResponceModelClass> call = apiInterface.getMyMaterial(GlobalMethods.getAuthToken(),
                userSession.getUserId(),pageNumber);


        // Retrofit delivers this callback on the main thread on Android, so it may update views
        // directly.
        call.enqueue(new MaterialLoadCallback(this, pageNumber));
    }

    /**
     * Static entry for MaterialRetryListener; it reloads the given page without clearing
     * materials.
     */
    public static void retryLoad(MyMaterialFragment fragment, int page) {
        fragment.loadPage(page);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the same home menu the workshop screen uses; only its add item is handled
        // below.
        inflater.inflate(R.menu.home, menu);
        MenuItem item = menu.getItem(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 205 matches the request made in onOptionsItemSelected; results for any other code are
        // ignored.
        if (requestCode == 205) {
            if (resultCode == Activity.RESULT_OK) {
               // Order matters here. The list is cleared and the adapter notified first, so it
               // never shows rows that are gone. The scroll listener's state is reset next, and
               // page 1 is fetched last.
               materials.clear();
                adapter.notifyDataSetChanged();
                scrollListener.resetState();
                loadPage(1);
            }
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case R.id.add:

                Intent intent = new Intent(getContext(), UploadMaterialActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Started from the fragment, so the result comes back to this fragment's
                // onActivityResult with code 205.
                startActivityForResult(intent, 205);

                return true;


            default:
                // Returning false lets the activity or other fragments handle the item.
                return false;
        }
    }
}
