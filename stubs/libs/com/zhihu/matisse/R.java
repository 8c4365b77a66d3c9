// Stand-in for Matisse's R.style (its picker theme id; the stand-in picker keeps the app's theme).
package com.zhihu.matisse;

public final class R {

    public static final class style {

        public static final int Matisse_Zhihu = android.R.style.Theme_DeviceDefault_Light;

        private style() {
        }
    }

    private R() {
    }
}
