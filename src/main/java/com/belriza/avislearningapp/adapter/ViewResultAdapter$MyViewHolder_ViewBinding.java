/*
 * Fills the seven view fields of a ViewResultAdapter.MyViewHolder: three TextViews and four
 * RadioButtons, one for each answer choice. Each lookup goes through Utils.findRequiredViewAsType,
 * which throws an IllegalStateException that names the field when the id is missing or the view
 * has another type.
 */
package com.belriza.avislearningapp.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.avis.R;

public class ViewResultAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public ViewResultAdapter$MyViewHolder_ViewBinding(ViewResultAdapter.MyViewHolder target, View source) {
        target.tvQuestionNo = Utils.findRequiredViewAsType(source, R.id.tvQuestionNo, "field 'tvQuestionNo'", TextView.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
        target.rbAnswer1 = Utils.findRequiredViewAsType(source, R.id.rbAnswer1, "field 'rbAnswer1'", RadioButton.class);
        target.rbAnswer2 = Utils.findRequiredViewAsType(source, R.id.rbAnswer2, "field 'rbAnswer2'", RadioButton.class);
        target.rbAnswer3 = Utils.findRequiredViewAsType(source, R.id.rbAnswer3, "field 'rbAnswer3'", RadioButton.class);
        target.rbAnswer4 = Utils.findRequiredViewAsType(source, R.id.rbAnswer4, "field 'rbAnswer4'", RadioButton.class);
        target.tvRightAns = Utils.findRequiredViewAsType(source, R.id.tvRightAns, "field 'tvRightAns'", TextView.class);
    }

    /**
     * No state is released here, so the holder's fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
