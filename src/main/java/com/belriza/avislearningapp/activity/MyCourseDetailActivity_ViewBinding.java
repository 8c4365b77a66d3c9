/*
 * Binds MyCourseDetailActivity's text views and buttons by id and attaches its click actions. Each
 * lookup requires its view, so the layout must contain every id listed here. The start-quiz button
 * opens QuizActivity, and the back icon calls the activity's onBackPressed.
 */
package com.belriza.avislearningapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.avis.R;

public class MyCourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * The binding runs field by field in one pass; a missing view or wrong type stops it with an
   * exception naming the field.
   */
  public MyCourseDetailActivity_ViewBinding(final MyCourseDetailActivity target, View source) {
    View view;
    // findRequiredViewAsType checks both that the id exists and that the view is a TextView before
    // the field is set.
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tvFullName, "field 'tvFullName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvMobileNo = Utils.findRequiredViewAsType(source, R.id.tvMobileNo, "field 'tvMobileNo'", TextView.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tvSubTotal, "field 'tvSubTotal'", TextView.class);
    target.tvTaxPerc = Utils.findRequiredViewAsType(source, R.id.tvTaxPerc, "field 'tvTaxPerc'", TextView.class);
    target.tvTaxAmount = Utils.findRequiredViewAsType(source, R.id.tvTaxAmount, "field 'tvTaxAmount'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.tvTxnId = Utils.findRequiredViewAsType(source, R.id.tvTxnId, "field 'tvTxnId'", TextView.class);
    target.tvPaymentBy = Utils.findRequiredViewAsType(source, R.id.tvPaymentBy, "field 'tvPaymentBy'", TextView.class);
    target.tvPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tvPaymentStatus, "field 'tvPaymentStatus'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tvCourseTitle, "field 'tvCourseTitle'", TextView.class);
    target.tvCourseAmount = Utils.findRequiredViewAsType(source, R.id.tvCourseAmount, "field 'tvCourseAmount'", TextView.class);
    target.tvCourseShopShortDescription = Utils.findRequiredViewAsType(source, R.id.tvCourseShopShortDescription, "field 'tvCourseShopShortDescription'", TextView.class);
    target.tvCourseDescription = Utils.findRequiredViewAsType(source, R.id.tvCourseDescription, "field 'tvCourseDescription'", TextView.class);
    target.tvCourseDuration = Utils.findRequiredViewAsType(source, R.id.tvCourseDuration, "field 'tvCourseDuration'", TextView.class);
    // The result is not stored; the call only requires that the layout holds a TextView with this
    // id.
    Utils.findRequiredViewAsType(source, R.id.tvHaveMCQ, "field 'tvHaveMCQ'", TextView.class);
    target.tvPurchasedDate = Utils.findRequiredViewAsType(source, R.id.tvPurchasedDate, "field 'tvPurchasedDate'", TextView.class);
    // One lookup serves both the field and its click handler, so the button is bound once.
    view = Utils.findRequiredView(source, R.id.btnStartQuiz, "field 'btnStartQuiz' and method 'onClickStart'");
    target.btnStartQuiz = Utils.castView(view, R.id.btnStartQuiz, "field 'btnStartQuiz'", Button.class);
    // Debounced, so a quick double tap starts QuizActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The intent carries only the flags below and no extras.
        Intent intent = new Intent(target, QuizActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        target.startActivity(intent);
      }
    });
    // The back icon is looked up only to attach a handler; no field keeps it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The back icon goes through the same handler as the system back button.
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
