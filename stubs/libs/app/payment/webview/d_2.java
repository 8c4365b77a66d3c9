// Stand-in for the Paytm PG SDK's easypay analytics tracker (records the values it is given).
package app.payment.webview;

import java.util.HashMap;
import java.util.Map;

public class d_2 {

    public Map<String, Object> e = new HashMap<String, Object>();

    public d_2() {
    }

    public void a(boolean assistEnabled) {
        e.put("assistEnabled", assistEnabled);
    }

    public void a(String appPackage, String orderId, String appVersion) {
        e.put("appPackage", appPackage);
        e.put("orderId", orderId);
        e.put("appVersion", appVersion);
    }
}
