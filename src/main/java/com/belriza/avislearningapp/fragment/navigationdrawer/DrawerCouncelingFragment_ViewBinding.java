/*
 * Binds the counselling form's three text fields and two clickable views into a
 * DrawerCouncelingFragment. Each lookup uses ButterKnife's required-view helpers, so a missing id
 * or a view of the wrong type fails at bind time. The error message names the quoted field or
 * method.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.avis.R;

public class DrawerCouncelingFragment_ViewBinding implements Unbinder {
  public DrawerCouncelingFragment_ViewBinding(final DrawerCouncelingFragment target, View source) {

    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.etquiryMessage = Utils.findRequiredViewAsType(source, R.id.etquiryMessage, "field 'etquiryMessage'", EditText.class);
    View view;
    // The one local view is reused for each click target. Each click goes through
    // DebouncingOnClickListener, so taps that arrive in quick succession are dropped instead of
    // each running the handler.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onCLickSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickSubmit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivWhatsappIcon, "method 'onCLickIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickIcon(p0);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
