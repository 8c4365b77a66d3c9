/*
 * A Runnable that sets the fragment's w and x views to the password-text and hide-password strings
 * and empties its B field.
 */
package easypay.travel.password;

import com.paytm.pgsdk.view.EasypayTravelBrowserFragment;

import e.h.a.n_2;

public class TravelPasswordResetTask implements Runnable {

    public final EasypayTravelBrowserFragment fragment;

    public TravelPasswordResetTask(EasypayTravelBrowserFragment inFragment) {
        this.fragment = inFragment;
    }

    @Override
    public void run() {
        this.fragment.w.setText(this.fragment.getResources().getString(n_2.password_text));
        this.fragment.x.setText(this.fragment.getString(n_2.easypay_hide_password));
        this.fragment.B = "";
    }
}
