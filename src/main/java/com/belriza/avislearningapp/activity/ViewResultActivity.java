/*
 * Lists a finished quiz's questions with their four options, the right answer and the answer the
 * user chose. onCreate reads a QuizPAssModel from the launching intent and copies each of its
 * questions, in order, into a ViewResultModel. It adds each one to the list given to
 * ViewResultAdapter, then refreshes the adapter once. The back arrow and the system back both end
 * the activity.
 */
package com.belriza.avislearningapp.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callbacks.ViewResultAdapterListener;
import app.callbacks.ViewResultMaintenanceListener;

import com.belriza.avislearningapp.adapter.ViewResultAdapter;
import com.belriza.avislearningapp.model.QuizPAssModel;
import com.belriza.avislearningapp.model.ViewResultModel;
import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import in.avis.R;

import java.util.ArrayList;
import java.util.List;

public class ViewResultActivity extends AppCompatActivity {

    @BindView(R.id.rvViewResult)
    public RecyclerView rvViewResult;
    public QuizPAssModel quizPassModel;
    public List<ViewResultModel> results;
    public ViewResultAdapter resultAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_result);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The caller must put a QuizPAssModel under "quizPassModel"; without it this returns null
        // and the loop below fails.
        quizPassModel = intent.getParcelableExtra("quizPassModel");
        new LoadingView(this);
        new ServerErrorDailog(this, new ViewResultMaintenanceListener(this));
        results = new ArrayList<>();
        // The cast holds because results is created as an ArrayList. The list is still empty here
        // and is filled only after the adapter is attached.
        resultAdapter = new ViewResultAdapter((ArrayList<ViewResultModel>) results, ViewResultActivity.this, new ViewResultAdapterListener(this));
        // Vertical orientation; false keeps the items from being reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvViewResult.setLayoutManager(linearLayoutManager);
        rvViewResult.setItemAnimator(new DefaultItemAnimator());
        rvViewResult.setAdapter(resultAdapter);
        // Each question yields one row in the same order, and an empty question list leaves the
        // view empty.
        for (int i = 0; i < quizPassModel.getQuestionDataModelList().size(); i++) {
            ViewResultModel viewResultModel = new ViewResultModel();
            viewResultModel.setQuestion(quizPassModel.getQuestionDataModelList().get(i).getQuestion());
            viewResultModel.setAnswer1(quizPassModel.getQuestionDataModelList().get(i).getOption1());
            viewResultModel.setAnswer2(quizPassModel.getQuestionDataModelList().get(i).getOption2());
            viewResultModel.setAnswer3(quizPassModel.getQuestionDataModelList().get(i).getOption3());
            viewResultModel.setAnswer4(quizPassModel.getQuestionDataModelList().get(i).getOption4());
            viewResultModel.setRightAns(quizPassModel.getQuestionDataModelList().get(i).getAnswer());
            viewResultModel.setSelected_ans(quizPassModel.getQuestionDataModelList().get(i).getSelected_ans());
            results.add(viewResultModel);
        }
        // A single refresh after all rows are added, instead of one per row.
        resultAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.ivBack)
    public void onClickBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
