/*
 * Turns a given view back on when run; the adapter argument is not kept.
 */
package app.ui;

import android.view.View;

import com.belriza.avislearningapp.adapter.MaterialCategoryAdapter;

public class MaterialCategoryEnabler implements Runnable {

    public final View view;

    public MaterialCategoryEnabler(MaterialCategoryAdapter materialCategoryAdapter, View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setEnabled(true);
    }

}
