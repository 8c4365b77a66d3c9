/*
 * Opens the checkout screen for one workshop when clicked. It passes the type "Workshop", the
 * model and its id as extras, and starts the screen from the adapter's context.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.belriza.avislearningapp.activity.CheckoutActivity;
import com.belriza.avislearningapp.adapter.WorkShopAdapter;
import com.belriza.avislearningapp.model.WorkShopModel;

public class WorkShopCheckoutListener implements View.OnClickListener {

    public final WorkShopAdapter workShopAdapter;
    public final WorkShopModel workshop;

    public WorkShopCheckoutListener(WorkShopAdapter workShopAdapter, WorkShopModel workshop) {
        this.workShopAdapter = workShopAdapter;
        this.workshop = workshop;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(workShopAdapter.context, CheckoutActivity.class);
        intent.putExtra("type", "Workshop");
        // Putting the model in as an extra requires WorkShopModel to be Parcelable or
        // Serializable.
        intent.putExtra("workshop_model", workshop);
        intent.putExtra("id", workshop.getWorkshopId());
        // Without NEW_TASK, CLEAR_TASK has no effect; CLEAR_TOP finishes anything above an
        // existing checkout activity in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        workShopAdapter.context.startActivity(intent);
    }
}
