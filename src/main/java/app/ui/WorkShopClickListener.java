/*
 * Forwards a click on a workshop row to the workshop adapter's item listener, passing the row
 * position captured when the listener was made.
 */
package app.ui;

import android.view.View;

import com.belriza.avislearningapp.adapter.WorkShopAdapter;

public class WorkShopClickListener implements View.OnClickListener {

    public final WorkShopAdapter adapter;
    public final int position;

    public WorkShopClickListener(WorkShopAdapter workShopAdapter, int position) {
        this.adapter = workShopAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read from the adapter at click time, so a replacement set after binding
        // is used.
        adapter.itemClickListener.onItemClick(position);
    }
}
