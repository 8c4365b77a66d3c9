// Stand-in for the Paytm PG SDK's easypay loader service (loads nothing and stops).
package com.paytm.pgsdk.easypay.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class EasypayLoaderService extends Service {

    public interface a {
    }

    public EasypayLoaderService() {
    }

    public EasypayLoaderService(a listener) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
