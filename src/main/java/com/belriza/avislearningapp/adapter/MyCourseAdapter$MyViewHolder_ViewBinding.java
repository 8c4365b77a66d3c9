/*
 * Fills each public view field of a MyCourseAdapter.MyViewHolder from its inflated item view when
 * the holder's constructor calls ButterKnife.bind. Utils.findRequiredViewAsType looks each id up
 * under the source view and throws if the id is absent or its view is not of the requested class.
 * The item_my_cource layout must therefore hold all eight ids with these widget types.
 */
package com.belriza.avislearningapp.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.avis.R;

public class MyCourseAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public MyCourseAdapter$MyViewHolder_ViewBinding(MyCourseAdapter.MyViewHolder target, View source) {
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvFirstLetter = Utils.findRequiredViewAsType(source, R.id.tvFirstLetter, "field 'tvFirstLetter'", TextView.class);
    target.llitem = Utils.findRequiredViewAsType(source, R.id.llitem, "field 'llitem'", LinearLayout.class);
    target.tvCourseDuration = Utils.findRequiredViewAsType(source, R.id.tvCourseDuration, "field 'tvCourseDuration'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvPurchasedDate = Utils.findRequiredViewAsType(source, R.id.tvPurchasedDate, "field 'tvPurchasedDate'", TextView.class);
    target.tvShortDescription = Utils.findRequiredViewAsType(source, R.id.tvShortDescription, "field 'tvShortDescription'", TextView.class);
    target.btnStartQuiz = Utils.findRequiredViewAsType(source, R.id.btnStartQuiz, "field 'btnStartQuiz'", Button.class);
  }

  /**
   * Nothing to release, since the binder keeps no reference to the holder or its views.
   */
  @Override
  public void unbind() {
  }
}
