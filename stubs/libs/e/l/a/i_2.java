// Stand-in for Matisse's R.style (its picker theme id; the stand-in picker keeps the app's theme).
package e.l.a;

public final class i_2 {

    public static final int Matisse_Zhihu = android.R.style.Theme_DeviceDefault_Light;

    private i_2() {
    }
}
