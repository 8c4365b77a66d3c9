/*
 * Registers as NotificationAdapter's click listener for the notification screen; the fragment
 * given to the constructor is not kept.
 */
package app.fragment.drawer.listeners;

import com.belriza.avislearningapp.adapter.NotificationAdapter;
import com.belriza.avislearningapp.fragment.navigationdrawer.NotificationFragment;

public class NotificationItemListener implements NotificationAdapter.OnNotificationClickListener {
    public NotificationItemListener(NotificationFragment notificationFragment) {

    }
}
