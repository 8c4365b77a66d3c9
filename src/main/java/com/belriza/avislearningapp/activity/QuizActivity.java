/*
 * Fetches multiple-choice questions from the server and shows them ten per page, building each
 * question's view by hand inside llQuestionContainer. loadQuestions fills the list, resets every
 * selected answer to "", works out pageCount and then renders page 0 and sets the navigation
 * buttons. Paging is driven from QuizActivity_ViewBinding: Next and Previous clear the container,
 * change currentPage and then call showPage and updateNavigationButtons, in that order. Each
 * option's click listener gets the question's absolute index so it can record the choice on the
 * shared questions list, which Submit later hands to ResultActivity.
 */
package com.belriza.avislearningapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belriza.avislearningapp.model.QuizModel;
import com.belriza.avislearningapp.model.QuizResponceModel;
import com.belriza.avislearningapp.utils.ApiInterface;
import com.belriza.avislearningapp.utils.GlobalMethods;
import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import app.callbacks.QuizMaintenanceListener;
import app.callbacks.QuizOptionAListener;
import app.callbacks.QuizOptionBListener;
import app.callbacks.QuizOptionCListener;
import app.callbacks.QuizOptionDListener;

import app.util.Utils;

import in.avis.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuizActivity extends AppCompatActivity {

    @BindView(R.id.rvQuiz)
    public RecyclerView rvQuiz;
    /**
     * Holds the fetched questions. Each model also carries the user's choice as "A" to "D", or ""
     * when the question is unanswered.
     */
    public List<QuizModel> questions;
    public String tag = QuizActivity.class.getSimpleName();
    /**
     * currentPage is zero-based. totalQuestions and pageCount stay 0 until a successful load sets
     * them.
     */
    public int currentPage = 0, questionsPerPage = 10, totalQuestions, pageCount;
    @BindView(R.id.btnNext)
    public Button btnNext;
    @BindView(R.id.btnSubmit)
    public Button btnSubmit;
    @BindView(R.id.btnPrevious)
    public Button btnPrevious;
    @BindView(R.id.llQuestionContainer)
    public LinearLayout llQuestionContainer;
    @BindView(R.id.scrollview)
    public ScrollView scrollview;
    @BindView(R.id.lynNoDataFound)
    public LinearLayout lynNoDataFound;

    /**
     * Passed to createService for each request; both the response and failure callbacks hide it.
     */
    public LoadingView loadingView;
    public ServerErrorDailog serverErrorDialog;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        ButterKnife.bind(this);
        loadingView = new LoadingView(this);
        serverErrorDialog = new ServerErrorDailog(this, new QuizMaintenanceListener(this));
        questions = new ArrayList<>();

        // Runs after ButterKnife.bind because the callbacks touch the bound views.
        loadQuestions();
    }

    /**
     * Appends the views for indices page*questionsPerPage up to ten more, stopping at the end of
     * the list. The container is not cleared here, so callers must call removeAllViews first or
     * the pages stack up. For example, with 23 questions, page 2 starts at index 20 and adds
     * questions 20, 21 and 22.
     */
    public void showPage(int page) {
        int startIndex = page * questionsPerPage;

        for (int i = startIndex; i < questionsPerPage + startIndex && i < questions.size(); i++) {
            // With a null parent the item's root layout params are not applied, so addView gives
            // the item the container's default params.
            View questionView = getLayoutInflater().inflate(R.layout.item_quiz, null, false);
            TextView tvQuestion = questionView.findViewById(R.id.tvQuestion);
            RadioGroup radioGroup = questionView.findViewById(R.id.rgAnswer);
            RadioButton answer1 = questionView.findViewById(R.id.rbAnswer1);
            RadioButton answer2 = questionView.findViewById(R.id.rbAnswer2);
            RadioButton answer3 = questionView.findViewById(R.id.rbAnswer3);
            RadioButton answer4 = questionView.findViewById(R.id.rbAnswer4);

            TextView tvQueNo = questionView.findViewById(R.id.tvQuestionNo);
            tvQuestion.setText(questions.get(i).getQuestion());
            answer1.setText(questions.get(i).getOption1());
            answer2.setText(questions.get(i).getOption2());
            answer3.setText(questions.get(i).getOption3());
            answer4.setText(questions.get(i).getOption4());


            // Restores an earlier choice when the user comes back to a page. getSelected_ans must
            // not be null, which loadQuestions ensures by setting it to "" for every question.
            if (questions.get(i).getSelected_ans().equalsIgnoreCase("A")) {
                answer1.setChecked(true);
            } else if (questions.get(i).getSelected_ans().equalsIgnoreCase("B")) {
                answer2.setChecked(true);
            } else if (questions.get(i).getSelected_ans().equalsIgnoreCase("C")) {
                answer3.setChecked(true);
            } else if (questions.get(i).getSelected_ans().equalsIgnoreCase("D")) {
                answer4.setChecked(true);
            }


            // The listeners get i, the index into questions and not the position on the page, so a
            // choice on page 1 updates questions 10 to 19.
            answer1.setOnClickListener(new QuizOptionAListener(this, i));
            answer2.setOnClickListener(new QuizOptionBListener(this, i));
            answer3.setOnClickListener(new QuizOptionCListener(this, i));
            answer4.setOnClickListener(new QuizOptionDListener(this, i));

            llQuestionContainer.addView(questionView);
        }

        if (pageCount == page) {
            btnNext.setText("Submit");
        }
    }

    /**
     * Called after currentPage changes. On the last page Next is hidden and Submit is shown, on
     * the other pages Next is shown and Submit hidden. Previous is hidden on page 0 only.
     */
    public void updateNavigationButtons() {
        // Example: 23 questions give pageCount 3, so only currentPage 2 shows Submit in place of
        // Next.
        if (currentPage + 1 == pageCount) {
            btnNext.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.VISIBLE);
        } else {
            btnNext.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.GONE);
        }
        if (currentPage == 0) {
            btnPrevious.setVisibility(View.INVISIBLE);
        } else {
            btnNext.setEnabled(true);
            btnPrevious.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Safe to call again from the retry dialog, because the list is cleared before the request is
     * sent.
     */
    public final void loadQuestions() {

        // Without this, a retry after a partial load would add the fetched questions a second
        // time.
        questions.clear();

        ApiInterface apiService = Utils.createService(loadingView, ApiInterface.class);
        apiService.getMCQ(GlobalMethods.getAuthToken()).enqueue(new Callback<QuizResponceModel>() {
            @Override
            public void onResponse(Call<QuizResponceModel> call, Response<QuizResponceModel> response) {
                loadingView.hideLoadingView();
                QuizResponceModel questionModel = response.body();
                if (questionModel != null) {
                    // Any status type other than "success" is shown as no data, not as a server
                    // error.
                    if (questionModel.getStatus().getType().equals("success")) {
                        for (QuizModel quizModel : questionModel.getResponse()) {
                            // The empty string is the unanswered marker. showPage then checks no
                            // radio button, and ResultActivity counts the question as unanswered.
                            quizModel.setSelected_ans("");
                            questions.add(quizModel);
                        }

                        if (questions.size() > 0) {
                            lynNoDataFound.setVisibility(View.GONE);
                            // rvQuiz is only toggled here as a content-or-empty indicator; the
                            // questions themselves go into llQuestionContainer.
                            rvQuiz.setVisibility(View.VISIBLE);


                            // pageCount is the ceiling of totalQuestions / questionsPerPage: 20
                            // questions give 2 pages, and 23 give 2 + 1 = 3.
                            totalQuestions = questions.size();

                            // Calculate the total number of pages
                            pageCount = (totalQuestions % questionsPerPage == 0) ? (totalQuestions / questionsPerPage) : (totalQuestions / questionsPerPage) + 1;
                            // Page 0 is drawn before the buttons are set. On the first load the
                            // container is still empty, so no removeAllViews is needed.
                            showPage(0);
                            updateNavigationButtons();
                        } else {
                            lynNoDataFound.setVisibility(View.VISIBLE);
                            rvQuiz.setVisibility(View.GONE);
                        }


                    } else {
                        lynNoDataFound.setVisibility(View.VISIBLE);
                        rvQuiz.setVisibility(View.GONE);
                    }
                } else {
                    // A null body, for example from an HTTP error status, is treated as a server
                    // problem.
                    serverErrorDialog.showServerIssueView();
                }
            }

            @Override
            public void onFailure(Call<QuizResponceModel> call, Throwable t) {

                loadingView.hideLoadingView();
                // An IOException means the request never completed, so the user gets the
                // no-internet dialog. Any other failure shows the server error dialog.
                if (t instanceof IOException) {
                    GlobalMethods.noInternetConnection(QuizActivity.this, new GlobalMethods.NoInternetConnection() {

                        @Override
                        public void onRetryButtonClicked() {
                            // Retry repeats the whole load, including clearing the list.
                            loadQuestions();
                        }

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
}
