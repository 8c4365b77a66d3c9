// Stand-in for the Paytm PG SDK's easypay assist fragment (no assist panel; collapse/expand do nothing).
package com.paytm.pgsdk.easypay.actions;

import android.app.Fragment;

import e.h.a.p.c.c_2;

public class EasypayBrowserFragment extends Fragment {

    public static EasypayBrowserFragment a(c_2 config) {
        return new EasypayBrowserFragment();
    }

    public void a() {
    }

    public void b() {
    }
}
