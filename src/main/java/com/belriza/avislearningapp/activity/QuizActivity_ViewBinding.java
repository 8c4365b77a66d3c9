/*
 * Binds the quiz screen's views into QuizActivity and attaches the listeners that drive paging,
 * submitting and going back. Next and Previous change target.currentPage directly and redraw the
 * page, so the paging state lives in these listeners together with QuizActivity.showPage. Submit
 * packs the answered questions into a QuizPAssModel and moves on to ResultActivity.
 */
package com.belriza.avislearningapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belriza.avislearningapp.model.QuizPAssModel;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.avis.R;

public class QuizActivity_ViewBinding implements Unbinder {
    public QuizActivity_ViewBinding(final QuizActivity target, View source) {
        target.rvQuiz = Utils.findRequiredViewAsType(source, R.id.rvQuiz, "field 'rvQuiz'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClickNext'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // The old page's views are removed before showPage because showPage only appends.
                // No bound check is made here; the code relies on updateNavigationButtons hiding
                // Next on the last page.
                target.scrollview.fullScroll(ScrollView.FOCUS_UP);
                target.llQuestionContainer.removeAllViews();
                target.currentPage++;
                target.showPage(target.currentPage);
                target.updateNavigationButtons();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClickSubmit'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // The questions list, with each selected answer on its model, is wrapped for the
                // Intent. The "quizModel" key must match the one ResultActivity reads.
                QuizPAssModel questions = new QuizPAssModel();
                questions.setQuestionDataModelList(target.questions);
                Intent intent = new Intent(target, ResultActivity.class);
                intent.putExtra("quizModel", questions);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                target.startActivity(intent);
                // Finishing the quiz keeps Back on the result screen from returning to the
                // answered quiz.
                target.finish();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPrevious, "field 'btnPrevious' and method 'onClickPrevious'");
        target.btnPrevious = Utils.castView(view, R.id.btnPrevious, "field 'btnPrevious'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.llQuestionContainer.removeAllViews();
                target.scrollview.fullScroll(ScrollView.FOCUS_UP);
                // Nothing stops currentPage going below 0 here; the code relies on
                // updateNavigationButtons hiding Previous on page 0.
                target.currentPage--;
                target.showPage(target.currentPage);
                target.updateNavigationButtons();
            }
        });
        // These fields are assigned after the listeners above are set. That works because the
        // listeners only read them when clicked.
        target.llQuestionContainer = Utils.findRequiredViewAsType(source, R.id.llQuestionContainer, "field 'llQuestionContainer'", LinearLayout.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
        target.lynNoDataFound = Utils.findRequiredViewAsType(source, R.id.lynNoDataFound, "field 'lynNoDataFound'", LinearLayout.class);
        View view2;
        view2 = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onBackPressed();
            }
        });
    }

    /**
     * Nothing is released, so the activity keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
