// Stand-in for the Paytm PG SDK's string resource ids (distinct framework strings; the SDK's texts are not here).
package e.h.a;

public final class n_2 {

    public static final int easypay_show_password = android.R.string.yes;
    public static final int easypay_hide_password = android.R.string.no;
    public static final int password_text = android.R.string.untitled;

    private n_2() {
    }
}
