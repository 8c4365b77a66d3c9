package com.belriza.avislearningapp.fragment.navigationdrawer;

import android.content.Intent;
import android.view.View;

import butterknife.Unbinder;

import com.belriza.avislearningapp.activity.QuizActivity;

import debounce.click.b_2;
import debounce.click.c_2;

import in.avis.R;

/**
 * Wires the btnStart click to open QuizActivity. No fields are bound.
 */
public class QuizFragment_ViewBinding implements Unbinder {
  public QuizFragment_ViewBinding(final QuizFragment target, View source) {
    View view;
    view = c_2.a(source, R.id.btnStart, "method 'onClickStart'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clickedView) {
        // Open the quiz on top of a cleared task.
        Intent intent = new Intent(target.l(), QuizActivity.class);
        // setFlags replaces any flags already on the intent rather than adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        target.startActivity(intent);
      }
    });
  }
}
