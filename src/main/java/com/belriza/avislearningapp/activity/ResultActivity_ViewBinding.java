/*
 * Fills ResultActivity's three answer-count text views from the inflated layout and wires two
 * buttons. The first opens ViewResultActivity carrying the activity's quizResult, and the second
 * runs the activity's back handling.
 */
package com.belriza.avislearningapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.avis.R;

public class ResultActivity_ViewBinding implements Unbinder {
  public ResultActivity_ViewBinding(ResultActivity target, View source) {
    // Each lookup fails with the quoted description if the layout lacks the id. The field
    // tvWrongAns is bound to the id tvWrongAnswer.
    target.tvRightAns = Utils.findRequiredViewAsType(source, R.id.tvRightAns, "field 'tvRightAns'", TextView.class);
    target.tvWrongAns = Utils.findRequiredViewAsType(source, R.id.tvWrongAnswer, "field 'tvWrongAns'", TextView.class);
    target.tvNonSelectedAns = Utils.findRequiredViewAsType(source, R.id.tvNonSelectedAns, "field 'tvNonSelectedAns'", TextView.class);
    Utils.findRequiredView(source, R.id.btnViewResult, "method 'onClickViewResult'")
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            Intent intent = new Intent(target, ViewResultActivity.class);
            // quizResult is read when the button is tapped, not at binding time, so it carries
            // whatever result the activity holds at that moment.
            intent.putExtra("quizPassModel", target.quizResult);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            target.startActivity(intent);
          }
        });
    Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'")
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onBackPressed();
          }
        });
  }

  @Override
  public void unbind() {
  }
}
