/*
 * Binds the terms text view from the layout and makes the back image call the activity's
 * onBackPressed, with taps debounced.
 */
package com.belriza.avislearningapp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.avis.R;

public class TermsAndConditionActivity_ViewBinding implements Unbinder {
  public TermsAndConditionActivity_ViewBinding(TermsAndConditionActivity target, View source) {
    // The field tvTermsAndCondition takes the view with the id tvTermsCondition; a missing id
    // fails with the quoted description.
    target.tvTermsAndCondition = Utils.findRequiredViewAsType(source, R.id.tvTermsCondition, "field 'tvTermsAndCondition'", TextView.class);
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
