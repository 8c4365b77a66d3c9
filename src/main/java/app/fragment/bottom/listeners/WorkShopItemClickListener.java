/*
 * Opens WorkShopActivity for the tapped workshop, passing the whole WorkShopModel from the
 * fragment's workShops list as one extra under workshop_model.
 */
package app.fragment.bottom.listeners;

import android.content.Intent;

import com.belriza.avislearningapp.activity.WorkShopActivity;
import com.belriza.avislearningapp.adapter.WorkShopAdapter;
import com.belriza.avislearningapp.fragment.BottomFragment.WorkShopFragment;
import com.belriza.avislearningapp.model.WorkShopModel;

public class WorkShopItemClickListener implements WorkShopAdapter.OnItemClickListener {
    public final WorkShopFragment workShopFragment;

    public WorkShopItemClickListener(WorkShopFragment workShopFragment) {
        this.workShopFragment = workShopFragment;
    }

    @Override
    public void onItemClick(int position) {
        // The model object itself is sent, so WorkShopModel must be a type putExtra accepts, and
        // position must index workShops in the adapter's order.
        WorkShopModel workshopModel = workShopFragment.workShops.get(position);
        Intent intent = new Intent(workShopFragment.getContext(), WorkShopActivity.class);
        intent.putExtra("workshop_model", workshopModel);
        // setFlags replaces any flags already on the intent; with CLEAR_TOP, a WorkShopActivity
        // already in the task is brought forward and the screens above it are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        workShopFragment.startActivity(intent);
    }
}
