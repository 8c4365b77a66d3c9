/*
 * Forwards a click on a material row to the material adapter's listener, passing the row position
 * captured when the listener was made.
 */
package app.ui;

import android.view.View;

import com.belriza.avislearningapp.adapter.GetMaterialAdapter;

public class GetMaterialClickListener implements View.OnClickListener {

    public final GetMaterialAdapter adapter;
    public final int position;

    public GetMaterialClickListener(GetMaterialAdapter getMaterialAdapter, int position) {

        this.adapter = getMaterialAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read from the adapter at click time, so one set after binding is still
        // used.
        adapter.listener.onItemClick(position);
    }
}
