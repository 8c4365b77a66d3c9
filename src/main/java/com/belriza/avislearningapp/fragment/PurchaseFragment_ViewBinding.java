package com.belriza.avislearningapp.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import debounce.click.c_2;

import in.avis.R;

/**
 * Binds the list and empty-state views by id; each must exist in the layout with the given type.
 */
public class PurchaseFragment_ViewBinding implements Unbinder {
  public PurchaseFragment_ViewBinding(PurchaseFragment target, View source) {
    target.rvPurchasedWorkShop = c_2.b(source, R.id.rvPurchasedWorkShop, "field 'rvPurchasedWorkShop'", RecyclerView.class);
    target.lynNoDataFound = c_2.b(source, R.id.lynNoDataFound, "field 'lynNoDataFound'", LinearLayout.class);
  }
}
