/*
 * Supplies the OK callback for ServerErrorDailog on the buy-a-course screen; the fragment passed
 * in is not stored, and pressing OK runs no code.
 */
package app.fragment.bottom.listeners;

import com.belriza.avislearningapp.fragment.BottomFragment.BuyACourseFragment;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class BuyACourseMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {
    public BuyACourseMaintenanceListener(BuyACourseFragment buyACourseFragment) {}

    @Override
    public void onOkButtonClicked() {

    }
}
