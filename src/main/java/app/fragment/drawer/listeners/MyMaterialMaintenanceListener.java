/*
 * Implements ServerErrorDailog's OK callback for the my material screen; the fragment is ignored
 * and pressing OK has no effect.
 */
package app.fragment.drawer.listeners;

import com.belriza.avislearningapp.fragment.navigationdrawer.MyMaterialFragment;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class MyMaterialMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {
    public MyMaterialMaintenanceListener(MyMaterialFragment myMaterialFragment) {

    }

    @Override
    public void onOkButtonClicked() {

    }
}
