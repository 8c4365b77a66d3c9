/*
 * Fills the five public view fields of a MyMaterialAdapter.MyViewHolder from its item view when
 * the holder calls ButterKnife.bind. Each lookup throws if its id is absent or the view's class
 * differs, so tvFirstLetter must be an ImageView in the layout.
 */
package com.belriza.avislearningapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.avis.R;

public class MyMaterialAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public MyMaterialAdapter$MyViewHolder_ViewBinding(MyMaterialAdapter.MyViewHolder target,
      View source) {
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvFirstLetter = Utils.findRequiredViewAsType(source, R.id.tvFirstLetter, "field 'tvFirstLetter'", ImageView.class);
    target.llitem = Utils.findRequiredViewAsType(source, R.id.llitem, "field 'llitem'", LinearLayout.class);
    target.tvPostedDate = Utils.findRequiredViewAsType(source, R.id.tvPostedDate, "field 'tvPostedDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
  }

  /**
   * Nothing to release, since no reference to the holder is kept.
   */
  @Override
  public void unbind() {
  }
}
