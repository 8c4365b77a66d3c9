// Stand-in for the Paytm PG SDK's travel browser fragment (password label/field and its show/mask toggle).
package com.paytm.pgsdk.view;

import android.app.Fragment;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

public class EasypayTravelBrowserFragment extends Fragment {

    public TextView w;
    public TextView x;
    public String B;

    public void a() {
        w.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    public void c() {
        w.setTransformationMethod(null);
        w.setText(B);
    }
}
