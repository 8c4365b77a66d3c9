/*
 * Fills the six public view fields of a PurchasedWorkShopAdapter.MyViewHolder from its inflated
 * item view when the holder's constructor calls ButterKnife.bind. findRequiredViewAsType throws if
 * an id is missing or its view is not of the requested class. The item_purchased_workshop layout
 * must therefore hold llItemPurchasedWorkshop as a LinearLayout and the other five ids as
 * TextViews.
 */
package com.belriza.avislearningapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.avis.R;

public class PurchasedWorkShopAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public PurchasedWorkShopAdapter$MyViewHolder_ViewBinding(PurchasedWorkShopAdapter.MyViewHolder target,
      View source) {
    target.llItemPurchasedWorkshop = Utils.findRequiredViewAsType(source, R.id.llItemPurchasedWorkshop, "field 'llItemPurchasedWorkshop'", LinearLayout.class);
    target.tvWorkShopName = Utils.findRequiredViewAsType(source, R.id.tvWorkShopName, "field 'tvWorkShopName'", TextView.class);
    target.tvWorkShopShortDescription = Utils.findRequiredViewAsType(source, R.id.tvWorkShopShortDescription, "field 'tvWorkShopShortDescription'", TextView.class);
    target.tvFirstLetter = Utils.findRequiredViewAsType(source, R.id.tvFirstLetter, "field 'tvFirstLetter'", TextView.class);
    target.tvPurchasedDate = Utils.findRequiredViewAsType(source, R.id.tvPurchasedDate, "field 'tvPurchasedDate'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
  }

  /**
   * Keeps nothing to release.
   */
  @Override
  public void unbind() {
  }
}
