/*
 * Fills the title and description fields of a NotificationAdapter.MyViewHolder when the holder
 * calls ButterKnife.bind. Every lookup throws if its id is missing or has another class, so the
 * item layout must contain all three views, with ivNotification as an ImageView.
 */
package com.belriza.avislearningapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.avis.R;

public class NotificationAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public NotificationAdapter$MyViewHolder_ViewBinding(NotificationAdapter.MyViewHolder target,
      View source) {
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDiscription, "field 'tvDescription'", TextView.class);
    ImageView ivNotification = Utils.findRequiredViewAsType(source, R.id.ivNotification, "field 'ivNotification'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
