/*
 * Fills the fragment's two bound view fields by id when ButterKnife.bind creates it.
 * findRequiredViewAsType throws if a view is absent or mistyped. unbind leaves both fields set.
 */
package com.belriza.avislearningapp.fragment.BottomFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.avis.R;

public class LiveClassesFragment_ViewBinding implements Unbinder {
    @Override
    public void unbind() {}
    public LiveClassesFragment_ViewBinding(LiveClassesFragment target, View source) {
        target.rvClass = Utils.findRequiredViewAsType(source, R.id.rvClass, "field 'rvClass'", RecyclerView.class);
        target.lynNoDataFound = Utils.findRequiredViewAsType(source, R.id.lynNoDataFound, "field 'lynNoDataFound'", LinearLayout.class);
    }
}
