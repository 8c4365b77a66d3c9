/*
 * Assigns MyWorkshopFragment's TabLayout and ViewPager from the inflated layout by id. The pager
 * is found under the lower-case id viewpager. A missing view or one of another type fails at bind
 * time, with the quoted field name in the message.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

import in.avis.R;

public class MyWorkshopFragment_ViewBinding implements Unbinder {
  public MyWorkshopFragment_ViewBinding(MyWorkshopFragment target, View source) {

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
  }
}
