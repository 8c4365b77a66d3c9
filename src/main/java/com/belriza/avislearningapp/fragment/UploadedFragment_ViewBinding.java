/*
 * Fills the fragment's two view fields from the inflated layout; findRequiredViewAsType throws
 * when either id is absent or has another type, and unbind does nothing, so the fields keep their
 * views.
 */
package com.belriza.avislearningapp.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.avis.R;

public class UploadedFragment_ViewBinding implements Unbinder {
  public UploadedFragment_ViewBinding(UploadedFragment target, View source) {
    target.rvUploadedWorkShop = Utils.findRequiredViewAsType(source, R.id.rvUploadedWorkShop, "field 'rvUploadedWorkShop'", RecyclerView.class);
    target.lynNoDataFound = Utils.findRequiredViewAsType(source, R.id.lynNoDataFound, "field 'lynNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
