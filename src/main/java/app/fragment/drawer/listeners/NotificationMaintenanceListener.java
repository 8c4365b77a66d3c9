/*
 * Implements ServerErrorDailog's OK callback for the notification screen; the fragment argument is
 * dropped and OK performs no action.
 */
package app.fragment.drawer.listeners;

import com.belriza.avislearningapp.fragment.navigationdrawer.NotificationFragment;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

public class NotificationMaintenanceListener implements ServerErrorDailog.OnMaintenanceListerner {
    public NotificationMaintenanceListener(NotificationFragment notificationFragment) {

    }

    @Override
    public void onOkButtonClicked() {

    }
}
