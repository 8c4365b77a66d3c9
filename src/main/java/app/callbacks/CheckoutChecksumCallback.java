/*
 * Handles the server's reply to a checksum request for one order. When a body arrives, it builds
 * the gateway parameter map around the returned checksum and the activity's payable amount, then
 * passes that map to the payment service object stored on the activity and starts payment with a
 * CheckoutPaymentCallback. A missing body or a network failure only shows a toast, and both paths
 * hide the loading view first.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.belriza.avislearningapp.activity.CheckoutActivity;
import com.belriza.avislearningapp.model.CheckSumResponseModel;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckoutChecksumCallback implements Callback<CheckSumResponseModel> {

    public final CheckoutActivity activity;
    /**
     * The same order id goes into ORDER_ID and into the query of the callback URL, so both refer
     * to the order this checksum belongs to.
     */
    public final String orderId;

    public CheckoutChecksumCallback(CheckoutActivity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void onResponse(Call<CheckSumResponseModel> call, Response<CheckSumResponseModel> response) {
        activity.loadingView.hideLoadingView();
        // A reply with no parsed body, such as an error status, falls through to the toast; the
        // loading view is already hidden either way.
        if (response.body() != null) {
            String checksumHash = response.body().getCHECKSUMHASH();
            activity.paymentService = e.h.a.d_2.c();
            HashMap<String, String> paramMap = new HashMap<String, String>();
            paramMap.put("MID", "YOUR_MERCHANT_ID");
            paramMap.put("ORDER_ID", orderId);
            paramMap.put("CUST_ID", "123");
            paramMap.put("CHANNEL_ID", "WAP");
            paramMap.put("TXN_AMOUNT", activity.payableAmount);
            paramMap.put("WEBSITE", "WEBSTAGING");
            paramMap.put("INDUSTRY_TYPE_ID", "Retail");
            paramMap.put("CALLBACK_URL", "https://securegw-stage.paytm.in/theia/paytmCallback?ORDER_ID=" + orderId);
            paramMap.put("CHECKSUMHASH", checksumHash);
            e.h.a.c_2 order = new e.h.a.c_2(paramMap);
            // The order map is handed over before the second call, which receives the activity and
            // the CheckoutPaymentCallback that later gets the transaction result bundle.
            activity.paymentService.a(order, null);
            activity.paymentService.a(activity, true, true, new CheckoutPaymentCallback(activity));
        } else {
            Toast.makeText(activity, "Check sum generate failed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<CheckSumResponseModel> call, Throwable t) {
        activity.loadingView.hideLoadingView();
        Toast.makeText(activity, "Check Internet Connection", Toast.LENGTH_SHORT).show();
        Log.e(activity.tag, t.toString());
    }
}
