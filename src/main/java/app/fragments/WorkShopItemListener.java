/*
 * Implements the workshop adapter's item click callback; the fragment is not kept and a click does
 * nothing.
 */
package app.fragments;

import com.belriza.avislearningapp.adapter.WorkShopAdapter;
import com.belriza.avislearningapp.fragment.WorkShopFragment;

public class WorkShopItemListener implements WorkShopAdapter.OnItemClickListener {
    public WorkShopItemListener(WorkShopFragment workShopFragment) {

    }

    @Override
    public void onItemClick(int position) {

    }
}
