/*
 * Turns a given view back on when run; the adapter argument is not kept.
 */
package app.ui;

import android.view.View;

import com.belriza.avislearningapp.adapter.SearchAdapter;

/**
 * Runnable to enable view again
 */
public class SearchEnabler implements Runnable {

    public final View view;

    public SearchEnabler(SearchAdapter searchAdapter, View view) {
        this.view = view;
    }

    @Override
    public void run() {
      view.setEnabled(true);
    }

}
