/*
 * Shows the signed-in user's courses as a paged list. onCreateView sets up the adapter over the
 * courses list, a scroll listener and the loading and server-error views, then requests page 1.
 * loadPage sends one API request per page with the auth token and user id, and hands the reply to
 * a CourseLoadCallback. That callback appends to courses and toggles the empty-state layout. The
 * static instance points at the most recently created view, so a reply for an older view can tell
 * it is stale.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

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

import com.belriza.avislearningapp.adapter.MyCourseAdapter;
import com.belriza.avislearningapp.model.MyCourceModel;
import com.belriza.avislearningapp.model.MyCourseResponceModel;
import com.belriza.avislearningapp.utils.ApiClient;
import com.belriza.avislearningapp.utils.ApiInterface;
import com.belriza.avislearningapp.utils.EndlessRecyclerViewScrollListener;
import com.belriza.avislearningapp.utils.GlobalMethods;
import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import app.prefs.SessionPrefs;
import app.fragment.drawer.listeners.MyCoursesMaintenanceListener;
import app.fragment.drawer.listeners.MyCourseItemListener;
import app.fragment.drawer.listeners.MyCoursesScrollListener;

import in.avis.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class MyCourcesFragment extends Fragment
{
    @BindView(R.id.rvmyCource)
    public RecyclerView rvmyCourse;
    public SessionPrefs userSession;
    @BindView(R.id.lynNoDataFound)
    public LinearLayout lynNoDataFound;
    public LoadingView loadingView;
    /**
     * Shared by reference with the adapter, so callbacks add rows here and then only need to
     * notify the adapter.
     */
    public List<MyCourceModel> courses;
    public EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Set on each onCreateView; CourseLoadCallback compares against it to drop replies for an
     * earlier view.
     */
    public static MyCourcesFragment instance;
    public MyCourseAdapter adapter;
    public ServerErrorDailog serverErrorDialog;
    public MyCourcesFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View fView = inflater.inflate(R.layout.fragment_my_cources, container, false);
        ButterKnife.bind(this,fView);
        instance = this;
        userSession = new SessionPrefs(getContext());
        loadingView = new LoadingView(getContext());
        serverErrorDialog =
                new ServerErrorDailog(getContext(), new MyCoursesMaintenanceListener(this));
        setHasOptionsMenu(true);

        // A new list on each view creation, so a recreated view starts from page 1 with no old
        // rows.
        courses=new ArrayList<>();

        adapter = new MyCourseAdapter(courses, getContext(),new MyCourseItemListener(this),true);



        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        scrollListener = new MyCoursesScrollListener(this, linearLayoutManager);

        rvmyCourse.setLayoutManager(linearLayoutManager);
        rvmyCourse.setAdapter(adapter);
        rvmyCourse.addOnScrollListener(scrollListener);

        // The request starts only after the views, adapter and dialogs exist, because its callback
        // writes to all of them.
        loadPage(1);

        return fView;
    }


    public final void loadPage(int pageNumber)
    {
        // Only the first page shows the full loading view; later pages load without it.
        if (pageNumber == 1) {
            loadingView.showLoadingView();
        }

        // The service interface is created from ApiClient.getClient() on every call.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<MyCourseResponceModel> call = apiInterface.getMyCourse(GlobalMethods.getAuthToken(),
                userSession.getUserId(),pageNumber);


        // enqueue runs the request off the main thread. On Android, Retrofit delivers the callback
        // on the main thread, so the callback may update views.
        call.enqueue(new CourseLoadCallback(this, pageNumber));
    }

    /**
     * Static entry for retry listeners. It reissues exactly the given page and does not clear
     * courses.
     */
    public static void retryLoad(MyCourcesFragment fragment, int page) {
        fragment.loadPage(page);
    }


}
