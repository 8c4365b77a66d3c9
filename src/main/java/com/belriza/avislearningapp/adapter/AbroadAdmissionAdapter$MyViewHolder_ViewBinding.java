/*
 * Binds a holder's title view for ButterKnife: the constructor looks up a required TextView with
 * id tvTitle in the item view, and unbind releases nothing.
 */
package com.belriza.avislearningapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.avis.R;

public class AbroadAdmissionAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public AbroadAdmissionAdapter$MyViewHolder_ViewBinding(AbroadAdmissionAdapter$MyViewHolder holder, View view) {
        TextView tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        // Bound views are left in place.
    }
}
