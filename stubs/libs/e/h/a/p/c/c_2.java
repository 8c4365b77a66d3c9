// Stand-in for the Paytm PG SDK's easypay browser configuration (holds the host activity).
package e.h.a.p.c;

import android.app.Activity;

public class c_2 {

    public final Activity activity;

    public c_2(Activity activity) {
        this.activity = activity;
    }
}
