/*
 * Finds NotificationFragment's list and no-data layout by id and assigns them to its fields. Each
 * lookup throws with a message naming the field if the view is missing or has the wrong type.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.avis.R;

public class NotificationFragment_ViewBinding implements Unbinder {
  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    target.rvNotification = Utils.findRequiredViewAsType(source, R.id.rvNotification, "field 'rvNotification'", RecyclerView.class);
    target.lynNoDataFound = Utils.findRequiredViewAsType(source, R.id.lynNoDataFound, "field 'lynNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
