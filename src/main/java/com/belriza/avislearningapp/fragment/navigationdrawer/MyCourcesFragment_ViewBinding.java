/*
 * Assigns MyCourcesFragment's list and empty-state views from the inflated layout. The
 * RecyclerView is found under the id rvmyCource, which is spelled differently from the field name.
 * Either lookup fails at bind time if the view is missing or of another type.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.avis.R;

public class MyCourcesFragment_ViewBinding implements Unbinder {
  public MyCourcesFragment_ViewBinding(MyCourcesFragment target, View source) {

    target.rvmyCourse = Utils.findRequiredViewAsType(source, R.id.rvmyCource, "field 'rvmyCourse'", RecyclerView.class);
    target.lynNoDataFound = Utils.findRequiredViewAsType(source, R.id.lynNoDataFound, "field 'lynNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
