/*
 * Looks up the bottom navigation view by id in the inflated layout and assigns it to
 * HomeFragment's bottomNavigation. A missing view or a view of another type fails at bind time,
 * with the quoted field name in the message.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import butterknife.internal.Utils;

import in.avis.R;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment_ViewBinding(HomeFragment target, View source) {

    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottomNavigation, "field 'bottomNavigation'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
  }
}
