/*
 * Connects QuizFragment's start button to a handler that launches QuizActivity with the clear-top
 * and clear-task flags. Because DebouncingOnClickListener ignores clicks that arrive right after
 * one it has just handled, a quick double tap opens the activity only once.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

import android.content.Intent;
import android.view.View;

import butterknife.Unbinder;

import com.belriza.avislearningapp.activity.QuizActivity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.avis.R;

public class QuizFragment_ViewBinding implements Unbinder {
  public QuizFragment_ViewBinding(final QuizFragment target, View source) {
    View view;
    // findRequiredView throws with the given description if btnStart is not in the inflated
    // layout.
    view = Utils.findRequiredView(source, R.id.btnStart, "method 'onClickStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Open the quiz; without NEW_TASK, CLEAR_TASK leaves the task as it is.
        Intent intent = new Intent(target.getContext(), QuizActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The activity is started through the fragment, so the fragment must still be attached
        // when the click arrives.
        target.startActivity(intent);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
