/*
 * Finds the about text view by id in the inflated layout and assigns it to the fragment's public
 * field. The lookup throws if the id is missing or the view is not a TextView.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.avis.R;

public class AboutUsFragment_ViewBinding implements Unbinder {
  public AboutUsFragment_ViewBinding(AboutUsFragment target, View source) {
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tvAbout, "field 'tvAbout'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
