/*
 * Binds a QuizAdapter$MyViewHolder by requiring a TextView with the id tvQuestionNo in the source
 * view; findRequiredViewAsType throws if that view is missing or of another class.
 */
package com.belriza.avislearningapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.avis.R;

public class QuizAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public QuizAdapter$MyViewHolder_ViewBinding(QuizAdapter$MyViewHolder target, View source) {
    TextView tvQuestionNo = Utils.findRequiredViewAsType(source, R.id.tvQuestionNo, "field 'tvQuestionNo'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
  }
}
