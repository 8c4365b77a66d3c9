/*
 * Drives endless scrolling on the notification list: the base class, tracking the given
 * LinearLayoutManager, calls onLoadMore, which asks the fragment for the next page of
 * notifications.
 */
package app.fragment.drawer.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belriza.avislearningapp.fragment.navigationdrawer.NotificationFragment;
import com.belriza.avislearningapp.utils.EndlessRecyclerViewScrollListener;

public class NotificationScrollListener extends EndlessRecyclerViewScrollListener {
    public final NotificationFragment notificationFragment;

    public NotificationScrollListener(NotificationFragment notificationFragment, LinearLayoutManager lm) {
        super(lm);
        this.notificationFragment = notificationFragment;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // Fetches one page past the reported one, so page 1 becomes a request for page 2; unlike
        // the other scroll listeners, this calls an instance method on the stored fragment.
        notificationFragment.fetchNotifications(page + 1);
    }
}
