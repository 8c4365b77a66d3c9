/*
 * Binds MaterialActivity's views by id and attaches its two click actions. The back icon calls the
 * activity's onBackPressed, and the search icon opens SearchActivity for the current category.
 */
package com.belriza.avislearningapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.avis.R;

public class MaterialActivity_ViewBinding implements Unbinder {
  public MaterialActivity_ViewBinding(final MaterialActivity target, View source) {
    View view;
    // findRequiredView throws when the layout lacks the id, so every id used here must exist in
    // the activity's layout.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClickBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // DebouncingOnClickListener ignores a repeat tap that arrives before the first is handled, so
    // a double tap yields one back action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.rvCategoryMaterial = Utils.findRequiredViewAsType(source, R.id.rvCategoryMaterial, "field 'rvCategoryMaterial'", RecyclerView.class);
    target.lynNoDataFound = Utils.findRequiredViewAsType(source, R.id.lynNoDataFound, "field 'lynNoDataFound'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'onClickSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        Intent intent = new Intent(target, SearchActivity.class);
        // Uses the key "catId", the same key MaterialActivity reads its category from.
        intent.putExtra("catId", target.categoryId);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        target.startActivity(intent);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
