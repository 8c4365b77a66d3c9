/*
 * Receives the gateway's transaction result bundle. On TXN_SUCCESS it copies thirteen response
 * fields and passes them to the activity's requestPayment, together with the STATUS value and the
 * session user id. Any other status shows RESPMSG in a toast.
 */
package app.callbacks;

import android.os.Bundle;
import android.widget.Toast;

import com.belriza.avislearningapp.activity.CheckoutActivity;

public class CheckoutPaymentCallback implements e.h.a.e_2 {

    public final CheckoutActivity activity;

    public CheckoutPaymentCallback(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    public void a(Bundle inResponse) {
        String message;
        String status = inResponse.getString("STATUS");
        // Only the exact, case-sensitive value TXN_SUCCESS counts as success; every other status
        // goes to the toast branch.
        if (status.equals("TXN_SUCCESS")) {
            String checkingSum = inResponse.getString("CHECKSUMHASH");
            String bankname = inResponse.getString("BANKNAME");
            String orderid = inResponse.getString("ORDERID");
            String txnamount = inResponse.getString("TXNAMOUNT");
            String txndate = inResponse.getString("TXNDATE");
            String mid = inResponse.getString("MID");
            String txnid = inResponse.getString("TXNID");
            String respcode = inResponse.getString("RESPCODE");
            String paymentmode = inResponse.getString("PAYMENTMODE");
            String banktxnid = inResponse.getString("BANKTXNID");
            String currency = inResponse.getString("CURRENCY");
            String gateway = inResponse.getString("GATEWAYNAME");
            String respmsg = inResponse.getString("RESPMSG");
            // Arguments are positional, so this order must match requestPayment's parameter order;
            // the status passed here is always TXN_SUCCESS on this path.
            activity.requestPayment(checkingSum, status, bankname, orderid, txnamount, txndate, mid, txnid, respcode, paymentmode, banktxnid, currency, gateway, respmsg, activity.userSession.getUserId());
        } else {
            message = inResponse.getString("RESPMSG");
            // Prefixing an empty string turns a missing RESPMSG into the text null rather than
            // passing null to makeText.
            Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
        }
    }
}
