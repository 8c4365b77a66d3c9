/*
 * Forwards vertical flings on the assist browser fragment to one of two fragment methods and
 * reports no gesture as consumed.
 */
package easypay.browser.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.paytm.pgsdk.easypay.actions.EasypayBrowserFragment;

public class EasypayGestureListener extends GestureDetector.SimpleOnGestureListener {
    public EasypayBrowserFragment fragment;

    public EasypayGestureListener(EasypayBrowserFragment inFragment) {
        this.fragment = inFragment;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent downEvent, MotionEvent liftEvent, float velocityX, float velocityY) {
        // Screen y grows downward, so a press point below the lift point is an upward fling and
        // calls b; any other fling, equal y included, calls a.
        if (downEvent.getY() > liftEvent.getY()) {
            fragment.b();
        } else {
            fragment.a();
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }
}
