package com.belriza.avislearningapp.fragment.navigationdrawer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import debounce.click.c_2;

import in.avis.R;

public class NotificationFragment_ViewBinding implements Unbinder {
  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    target.rvNotification = c_2.b(source, R.id.rvNotification, "field 'rvNotification'", RecyclerView.class);
    target.lynNoDataFound = c_2.b(source, R.id.lynNoDataFound, "field 'lynNoDataFound'", LinearLayout.class);
  }
}
