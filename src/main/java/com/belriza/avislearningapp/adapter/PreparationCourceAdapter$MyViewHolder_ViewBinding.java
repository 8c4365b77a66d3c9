/*
 * Binds a PreparationCourceAdapter$MyViewHolder by looking up the required tvName TextView in the
 * source view; findRequiredViewAsType throws if the id is missing or of another class.
 */
package com.belriza.avislearningapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.avis.R;

public class PreparationCourceAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public PreparationCourceAdapter$MyViewHolder_ViewBinding(PreparationCourceAdapter$MyViewHolder target,
      View source) {
    TextView tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
  }
}
