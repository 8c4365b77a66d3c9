package com.belriza.avislearningapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CourseCategoryClickListener;
import app.callbacks.CourseCategoryMaintenanceListener;
import app.callbacks.CourseCategoryScrollListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belriza.avislearningapp.adapter.CourceCategoryAdapter;
import com.belriza.avislearningapp.model.CourceCategoryModel;
import com.belriza.avislearningapp.model.CourceCategoryResponceModel;
import com.belriza.avislearningapp.utils.ApiClient;
import com.belriza.avislearningapp.utils.ApiInterface;
import com.belriza.avislearningapp.utils.EndlessRecyclerViewScrollListener;
import com.belriza.avislearningapp.utils.GlobalMethods;
import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import in.avis.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class CourceCategoryActivity extends AppCompatActivity {

    @BindView(R.id.lynNoDataFound)
    public LinearLayout lyNoDataFound;
    @BindView(R.id.rvCourseCategory)
    public RecyclerView rvCourseCategory;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;


    //Core attributes of the activity
    public static CourceCategoryActivity instance;
    public CourceCategoryAdapter adapter;
    public List<CourceCategoryModel> courses;

    //Helper attributes
    public LoadingView loadingView;
    public ServerErrorDailog serverErrorDialog;

    //To load the pagination
    public EndlessRecyclerViewScrollListener scrollListener;

    //Value for action
    public String categoryId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cource_category);

        //Helpers
        ButterKnife.bind(this);
        instance = this;
        loadingView = new LoadingView(this);
        serverErrorDialog = new ServerErrorDailog(this, new CourseCategoryMaintenanceListener(this));

        //Extract values needed
        Intent intent = getIntent();
        String courseName = intent.getStringExtra("courseName");
        categoryId = intent.getStringExtra("catId");
        // The "courseName" extra must be present. An empty name keeps the layout's default title.
        if (!courseName.isEmpty()) {
            txtTitle.setText(courseName);
        }

        //Core attributes of the activity
        courses = new ArrayList<>();
        // The adapter shares this list object, so addAll() in the callback shows up after
        // notifyDataSetChanged(). The cast works because courses is an ArrayList.
        adapter = new CourceCategoryAdapter((ArrayList) courses, this, new CourseCategoryClickListener(this), true);

        //To control scrolling
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The scroll listener requests the following pages through this activity.
        scrollListener = new CourseCategoryScrollListener(this, llm);

        //Apply all the needed data
        rvCourseCategory.setLayoutManager(llm);
        rvCourseCategory.setAdapter(adapter);
        rvCourseCategory.addOnScrollListener(scrollListener);

        //Call the first page of the information
        loadCourses(1);
    }


    /**
     * Method used called for the first page and any subsequent load more request.
     * @param page to be loaded
     */
    public final void loadCourses(final int page) {

        //If it is first call show the loading view
        if (page == 1) {
            loadingView.showLoadingView();
        }

        //Load the courses
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<CourceCategoryResponceModel> call = apiInterface.getCourceCategoryDetail(GlobalMethods.getAuthToken(),categoryId, page);
        call.enqueue(new CourseCategoryCallback(this, page));
    }

    //If the user press backward navigation key
    // used anywhere inside the activity
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Static entry point used by the retry listener to reload a given page.
     */
    public static void reloadCourses(CourceCategoryActivity instance, int page){
        instance.loadCourses(page);
    }
}
