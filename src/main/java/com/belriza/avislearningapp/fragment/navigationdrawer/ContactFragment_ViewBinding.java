/*
 * Finds the five contact text views by id in the inflated layout and stores them in the fragment's
 * public fields. It throws if any view is missing or is not a TextView. ButterKnife.bind in
 * onCreateView runs this constructor, so the fields are set before loadContactDetails writes to
 * them.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.avis.R;

public class ContactFragment_ViewBinding implements Unbinder {
  public ContactFragment_ViewBinding(ContactFragment target, View source) {
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvContactNo = Utils.findRequiredViewAsType(source, R.id.tvContactNo, "field 'tvContactNo'", TextView.class);
    target.tvWhatsappNo = Utils.findRequiredViewAsType(source, R.id.tvWhatsappNo, "field 'tvWhatsappNo'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
