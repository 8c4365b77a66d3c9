/*
 * Assigns the fragment's recycler and no-data views by id when ButterKnife.bind builds it.
 * findRequiredViewAsType throws on a missing or wrong-typed view. unbind does not clear the
 * fields.
 */
package com.belriza.avislearningapp.fragment.BottomFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.avis.R;

public class StudyMaterialFragment_ViewBinding implements Unbinder {
    @Override
    public void unbind() {}
    public StudyMaterialFragment_ViewBinding(StudyMaterialFragment target, View source) {
        target.rvMyMaterial = Utils.findRequiredViewAsType(source, R.id.rvMyMaterial, "field 'rvMyMaterial'", RecyclerView.class);
        target.lynNoDataFound = Utils.findRequiredViewAsType(source, R.id.lynNoDataFound, "field 'lynNoDataFound'", LinearLayout.class);
    }
}
