/*
 * Assigns rvWorkShop from the inflated layout; findRequiredViewAsType throws when that id is
 * absent or not a RecyclerView, and unbind does nothing.
 */
package com.belriza.avislearningapp.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.avis.R;

public class WorkShopFragment_ViewBinding implements Unbinder {
  public WorkShopFragment_ViewBinding(WorkShopFragment target, View source) {
    target.rvWorkShop = Utils.findRequiredViewAsType(source, R.id.rvWorkShop, "field 'rvWorkShop'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
