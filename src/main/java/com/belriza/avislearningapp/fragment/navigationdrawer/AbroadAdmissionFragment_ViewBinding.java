/*
 * Finds the WebView and the title text view by id in the inflated layout and assigns them to the
 * fragment's public fields. The lookup throws if either view is missing or has another type.
 */
package com.belriza.avislearningapp.fragment.navigationdrawer;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.avis.R;

public class AbroadAdmissionFragment_ViewBinding implements Unbinder {
  public AbroadAdmissionFragment_ViewBinding(AbroadAdmissionFragment target, View source) {
    target.wbAbroadAdmission = Utils.findRequiredViewAsType(source, R.id.wbAbroadAdmission, "field 'wbAbroadAdmission'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
