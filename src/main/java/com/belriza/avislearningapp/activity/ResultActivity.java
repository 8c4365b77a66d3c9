/*
 * Scores a finished quiz passed in the "quizModel" extra by QuizActivity's Submit. Each question
 * is counted as unanswered, right or wrong, and each total is shown as count/total. The wrong
 * count shown excludes unanswered questions.
 */
package com.belriza.avislearningapp.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belriza.avislearningapp.model.QuizPAssModel;
import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import app.callbacks.ResultMaintenanceListener;

import app.util.Utils;

import in.avis.R;

public class ResultActivity extends AppCompatActivity {

    public QuizPAssModel quizResult;
    public int rightAnswers = 0;
    public int wrongAnswers = 0;
    public int unansweredCount = 0;
    @BindView(R.id.tvNonSelectedAns)
    public TextView tvNonSelectedAns;
    @BindView(R.id.tvRightAns)
    public TextView tvRightAns;
    public int wrongScore;
    @BindView(R.id.tvWrongAnswer)
    public TextView tvWrongAns;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_result);
        ButterKnife.bind(this);

        new LoadingView(this);
        new ServerErrorDailog(this, new ResultMaintenanceListener(this));

        // The activity must be started with this extra; without it quizResult is null and the loop
        // below throws.
        quizResult = getIntent().getParcelableExtra("quizModel");


        for (int i = 0; i < quizResult.getQuestionDataModelList().size(); i++) {
            // "" is the unanswered marker QuizActivity sets on every question before the user
            // chooses.
            if (quizResult.getQuestionDataModelList().get(i).getSelected_ans().equals(""))
                unansweredCount++;
            // This is an exact, case-sensitive comparison, so the stored choice must match
            // getAnswer's text exactly. An unanswered "" falls into the wrong branch as well.
            if (quizResult.getQuestionDataModelList().get(i).getSelected_ans().equals(quizResult.getQuestionDataModelList().get(i).getAnswer())) {
                rightAnswers += 1;
            } else {
                wrongAnswers += 1;
            }
        }

        tvNonSelectedAns.setText(Utils.newStringBuilder("").append(unansweredCount).append("/").append(quizResult.getQuestionDataModelList().size()).toString());
        tvRightAns.setText(Utils.newStringBuilder("").append(rightAnswers).append("/").append(quizResult.getQuestionDataModelList().size()).toString());
        // unanswered questions were also counted as wrong above
        wrongScore = (wrongAnswers - unansweredCount);
        // Example: 10 questions with 6 right, 1 wrongly chosen and 3 unanswered give wrongAnswers
        // 4, so the screen shows 3/10, 6/10 and 1/10.
        tvWrongAns.setText(Utils.newStringBuilder("").append(wrongScore).append("/").append(quizResult.getQuestionDataModelList().size()).toString());

    }
}
