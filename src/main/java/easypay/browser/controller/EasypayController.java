/*
 * Holds the state of an in-browser assisted payment session in a lazily created shared instance.
 * init records the context, flags, web view, container, order and merchant ids, creates a tracker
 * and registers the controller for page scripts as Android. showBrowserFragment adds the assist
 * fragment to the container and records package, order and app version in the tracker. sendEvent
 * rebroadcasts script events as intents, and startLoaderService starts the loader service. init
 * must run first, since the other methods read the fields it sets.
 */
package easypay.browser.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.paytm.pgsdk.easypay.actions.EasypayBrowserFragment;
import com.paytm.pgsdk.easypay.utils.EasypayLoaderService;

import app.payment.webview.d_2;
import e.h.a.p.c.c_2;

public class EasypayController implements EasypayLoaderService.a {

    /**
     * Static, so the context and both flags are shared by all instances and keep their values
     * until the next init overwrites them.
     */
    public static Context context;
    public static boolean easyPayEnabled = true;
    public static boolean smsEnabled = true;
    public EasypayBrowserFragment browserFragment;

    public c_2 config;
    public WebView webView = null;
    public static EasypayController instance = null;
    public d_2 tracker;
    public Integer containerId;
    public Activity activity;
    public String orderId;
    public String merchantId;


    /**
     * The instance is created on the first call and returned unchanged on every later call.
     */
    public static EasypayController getInstance() {
        if (instance == null) {
            instance = new EasypayController();
        }
        return instance;
    }

    @SuppressLint("JavascriptInterface")
    public boolean init(Context inContext, Boolean easyPayEnabledParam, Boolean smsEnabledParam, Integer containerId,
                        WebView webView, Activity activity, String orderId,String merchantId) {
        context = inContext;
        easyPayEnabled = easyPayEnabledParam;
        smsEnabled = smsEnabledParam;
        this.webView = webView;
        this.containerId = containerId;
        this.orderId = orderId;
        tracker = new d_2();
        this.activity = activity;
        this.merchantId = merchantId;
        // Page scripts reach this object under the name Android; sendEvent is the only method
        // annotated for them.
        this.webView.addJavascriptInterface(this, "Android");
        // config is created only when an activity is given; otherwise it keeps its earlier value.
        if (activity != null) {
            config = new c_2(activity);
        }
        return true;
    }

    public final void showBrowserFragment() {
        try {
            // Nothing is added once the activity is finishing, and commitAllowingStateLoss lets
            // the commit go through even after state has been saved. Any exception, such as a
            // failed package lookup, is caught and ignored.
            if (!activity.isFinishing()) {
                browserFragment = EasypayBrowserFragment.a(config);
                android.app.FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
                transaction.add(containerId, browserFragment);
                transaction.commitAllowingStateLoss();
                PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                String version = pInfo.versionName;
                tracker.a(true);
                tracker.a(activity.getPackageName(), orderId, version);
                tracker.e.put("mid",merchantId);

            }
        } catch (Exception e) {
        }

    }

    @JavascriptInterface
    public void sendEvent(String type, String titleText, String labelText) {
        Intent intent = new Intent();
        intent.setAction("com.paytm.com.paytm.pgsdk.easypay.CUSTOM_EVENT");
        intent.putExtra("eventName", type);
        intent.putExtra("data0", titleText);
        intent.putExtra("data1", labelText);
        activity.sendBroadcast(intent);
    }

    public final void startLoaderService() {
        new EasypayLoaderService(this);
        if (context != null) {
            Intent i = new Intent(activity, EasypayLoaderService.class);
            // The loader enables assist only when both flags are true; for example, easyPay true
            // and sms false sends false.
            i.putExtra("enableEasyPay", easyPayEnabled && smsEnabled);
            context.startService(i);
        }
    }


}
