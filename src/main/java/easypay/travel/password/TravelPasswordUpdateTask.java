/*
 * Puts the given text into the fragment's w view, then picks a follow-up from the x view's current
 * label. A label equal to the show-password string, ignoring case, calls a. The hide-password
 * string, an empty label or any other label stores the text in B and calls c.
 */
package easypay.travel.password;

import android.text.TextUtils;

import com.paytm.pgsdk.view.EasypayTravelBrowserFragment;

import e.h.a.n_2;

public class TravelPasswordUpdateTask implements Runnable {
    public final EasypayTravelBrowserFragment fragment;
    public final String text;

    public final int mode;

    public TravelPasswordUpdateTask(EasypayTravelBrowserFragment inFragment, int inMode, String inText) {
        this.fragment = inFragment;
        this.mode = inMode;
        this.text = inText;
    }

    @Override
    public void run() {
        this.fragment.w.setText(this.text);
        boolean showMaskedPassword = false;
        String toggleLabel = this.fragment.x.getText().toString();
        // The flag starts false, so only the show-password label can switch the branch below.
        if (!TextUtils.isEmpty(toggleLabel)) {
            if (toggleLabel.equalsIgnoreCase(this.fragment.getString(n_2.easypay_show_password))) {
                showMaskedPassword = true;
            } else if (toggleLabel.equalsIgnoreCase(this.fragment.getString(n_2.easypay_hide_password))) {
                showMaskedPassword = false;
            }
        }

        if (showMaskedPassword) {
            this.fragment.a();
        } else {
            this.fragment.B = this.text;
            this.fragment.c();
        }
    }
}
