// Stand-in for the Paytm PG SDK's payment service: no real payment; answers unpaid unless a test sets it paid.
package e.h.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class d_2 {

    private static final d_2 INSTANCE = new d_2();

    /** Off by default; only a test may turn it on. Nothing in the app calls it. */
    private static volatile boolean testAnswerPaid = false;

    private c_2 order;

    /** For tests only: makes every following transaction answer TXN_SUCCESS (true) or unpaid (false). */
    public static void setTestAnswerPaid(boolean paid) {
        testAnswerPaid = paid;
    }

    public static d_2 c() {
        return INSTANCE;
    }

    public synchronized void a(c_2 order, Object certificate) {
        // The certificate is neither kept nor used.
        this.order = order;
    }

    public void a(Context context, boolean hideHeader, boolean sendAllChecksumResponseParams, final e_2 callback) {
        final Bundle response = answer();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.a(response);
            }
        });
    }

    private synchronized Bundle answer() {
        String orderId = param("ORDER_ID");
        Bundle bundle = new Bundle();
        bundle.putString("ORDERID", orderId);
        bundle.putString("MID", param("MID"));
        bundle.putString("TXNAMOUNT", param("TXN_AMOUNT"));
        if (!testAnswerPaid) {
            bundle.putString("STATUS", "TXN_FAILURE");
            bundle.putString("RESPMSG", "Payment not completed");
            return bundle;
        }
        bundle.putString("STATUS", "TXN_SUCCESS");
        bundle.putString("CHECKSUMHASH", param("CHECKSUMHASH"));
        bundle.putString("BANKNAME", "TEST BANK");
        bundle.putString("TXNDATE", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.US).format(new Date()));
        bundle.putString("TXNID", "TEST" + orderId);
        bundle.putString("RESPCODE", "01");
        bundle.putString("PAYMENTMODE", "NB");
        bundle.putString("BANKTXNID", "TESTBANK" + orderId);
        bundle.putString("CURRENCY", "INR");
        bundle.putString("GATEWAYNAME", "TEST");
        bundle.putString("RESPMSG", "Txn Success");
        return bundle;
    }

    private String param(String key) {
        return order == null ? null : order.params.get(key);
    }
}
