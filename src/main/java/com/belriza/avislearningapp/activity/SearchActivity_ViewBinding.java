/*
 * Assigns each view field of SearchActivity from the inflated layout and makes the back image run
 * the activity's back handling. Every lookup is required, so a layout without one of these ids
 * fails here with the quoted description.
 */
package com.belriza.avislearningapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import in.avis.R;

public class SearchActivity_ViewBinding implements Unbinder {
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    View view;
    // The back image is looked up once and used both as the field value and as the click target.
    // castView checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClickBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Debounced: taps that arrive before the main thread has handled the first one are ignored,
      // so onBackPressed is not run twice.
      @Override
      public void doClick(View clickedView) {
        target.onBackPressed();
      }
    });
    // The remaining fields only receive views; no listeners are attached here.
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rvSearch, "field 'rvSearch'", RecyclerView.class);
    target.lynNoDataFound = Utils.findRequiredViewAsType(source, R.id.lynNoDataFound, "field 'lynNoDataFound'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.lAnimation = Utils.findRequiredViewAsType(source, R.id.lAnimation, "field 'lAnimation'", LottieAnimationView.class);
    target.rbBook = Utils.findRequiredViewAsType(source, R.id.rbBook, "field 'rbBook'", RadioButton.class);
    target.rbppt = Utils.findRequiredViewAsType(source, R.id.rbppt, "field 'rbppt'", RadioButton.class);
    target.rbVideo = Utils.findRequiredViewAsType(source, R.id.rbVideo, "field 'rbVideo'", RadioButton.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rbAll, "field 'rbAll'", RadioButton.class);
    target.rgMaterialType = Utils.findRequiredViewAsType(source, R.id.rgMaterialType, "field 'rgMaterialType'", RadioGroup.class);
  }

  /**
   * Nothing is cleared here, so the bound fields and the click listener stay in place after
   * unbind.
   */
  @Override
  public void unbind() {
  }
}
