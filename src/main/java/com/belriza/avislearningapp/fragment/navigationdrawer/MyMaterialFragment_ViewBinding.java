/*
 * Assigns MyMaterialFragment's RecyclerView and empty-state layout from the inflated view by id. A
 * missing view or one of the wrong type fails at bind time, and the quoted field name appears in
 * the message.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.avis.R;

public class MyMaterialFragment_ViewBinding implements Unbinder {
  public MyMaterialFragment_ViewBinding(MyMaterialFragment target, View source) {

    target.rvmymaterial = Utils.findRequiredViewAsType(source, R.id.rvmymaterial, "field 'rvmymaterial'", RecyclerView.class);
    target.lynNoDataFound = Utils.findRequiredViewAsType(source, R.id.lynNoDataFound, "field 'lynNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
