package easypay.browser.controller;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts the merchant id as JSON to the gateway's assist-enable endpoint, then, if a response body
 * came back and an activity exists, moves to the UI thread to decide how to start the session.
 * When SMS use is enabled it starts the loader service, records whether READ_SMS is granted and
 * shows the browser fragment; otherwise it only marks the tracker disabled. Both paths record
 * package, order id and app version. The HTTP call is synchronous, so run belongs on a background
 * thread, and any exception ends the task silently.
 */
public class SmsPermissionTask implements Runnable {

    public final EasypayController controller;

    public SmsPermissionTask(EasypayController inController) {
        this.controller = inController;
    }

    @Override
    public void run() {
        // Without a merchant id no request is sent and no session starts.
        if (controller.merchantId != null) {
            try {
                //RequestBody object
                Map<String, String> map = new HashMap<String, String>();
                map.put("mid", controller.merchantId);

                final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

                OkHttpClient client = new OkHttpClient();
                RequestBody body = RequestBody.create(JSON, new GsonBuilder().create().toJson(map));
                Request.Builder builder = new Request.Builder();
                builder.url("https://securegw.paytm.in/merchant-settlement-service/paytmAssist/enable");
                builder.method("POST", body);
                Request requestObj = builder.build();
                Call request = null;
                request = client.newCall(requestObj);
                // execute blocks this thread until the server answers; only the presence of a body
                // is checked, not the status code.
                Response response = request.execute();
                if (response.body() != null && controller.activity != null ) {
                    controller.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // With READ_SMS granted and SMS enabled, the steps match the next
                            // branch except that smsPermission is recorded as true.
                            if (ContextCompat.checkSelfPermission(controller.activity, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED && controller.smsEnabled) {
                                controller.startLoaderService();
                                controller.tracker.e.put("smsPermission", true);
                                controller.showBrowserFragment();
                                try {
                                    PackageInfo pInfo = controller.activity.getPackageManager().getPackageInfo(controller.activity.getPackageName(), 0);
                                    String version = pInfo.versionName;
                                    controller.tracker.a(true);
                                    controller.tracker.a(controller.activity.getPackageName(), controller.orderId, version);
                                } catch (Exception e) {
                                }

                            } else if (ContextCompat.checkSelfPermission(controller.activity, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED && controller.smsEnabled) {
                                // With permission denied but SMS enabled, the session still
                                // starts, and smsPermission is recorded as false.
                                controller.startLoaderService();
                                controller.tracker.e.put("smsPermission", false);
                                controller.showBrowserFragment();
                                try {
                                    PackageInfo pInfo = controller.activity.getPackageManager().getPackageInfo(controller.activity.getPackageName(), 0);
                                    String version = pInfo.versionName;
                                    controller.tracker.a(true);
                                    controller.tracker.a(controller.activity.getPackageName(), controller.orderId, version);
                                } catch (Exception e) {
                                }
                            } else {
                                // With SMS disabled, no service or fragment starts; the tracker is
                                // marked false before the app details are recorded.
                                try {
                                    PackageInfo pInfo = controller.activity.getPackageManager().getPackageInfo(controller.activity.getPackageName(), 0);
                                    String version = pInfo.versionName;
                                    controller.tracker.a(false);
                                    controller.tracker.a(controller.activity.getPackageName(), controller.orderId, version);
                                } catch (Exception e) {
                                }
                            }
                        }
                    });
                }
                // The response is closed once the UI work has been posted, which is safe because
                // the posted Runnable reads no response data.
                response.close();
            } catch (Exception e) {
            }
        }
    }
}
