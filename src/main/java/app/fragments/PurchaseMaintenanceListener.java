/*
 * Implements the maintenance dialog callback for the purchase fragment; the fragment is not kept
 * and the OK handler does nothing.
 */
package app.fragments;

import com.belriza.avislearningapp.fragment.PurchaseFragment;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class PurchaseMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {

    public PurchaseMaintenanceListener(PurchaseFragment purchaseFragment) {
    }

    @Override
    public void onOkButtonClicked() {

    }
}
