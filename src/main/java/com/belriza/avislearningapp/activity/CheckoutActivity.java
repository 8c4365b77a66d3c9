/*
 * Shows the checkout summary for one course or workshop passed in the launching intent, then
 * submits the resulting payment record to the server. onCreate reads the item type, the id and the
 * parcelable model. It fills the views bound by CheckoutActivity_ViewBinding and stores the price,
 * tax rate, tax amount and payable amount as strings. The pay-now click handler later sends
 * payableAmount for a checksum, and requestPayment posts the stored values with the payment
 * details through CheckoutCallback. onCreate must therefore run before either of them, and retries
 * go back through requestPayment with the same arguments.
 */
package com.belriza.avislearningapp.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.CheckoutMaintenanceListener;
import app.prefs.SessionPrefs;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belriza.avislearningapp.model.CourceCategoryModel;
import com.belriza.avislearningapp.model.WorkShopModel;
import com.belriza.avislearningapp.utils.ApiClient;
import com.belriza.avislearningapp.utils.ApiInterface;
import com.belriza.avislearningapp.utils.GlobalMethods;
import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import e.h.a.d_2;

import in.avis.R;

public class CheckoutActivity extends AppCompatActivity {

    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvDescription)
    public TextView tvDescription;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvGST)
    public TextView tvGST;
    @BindView(R.id.tvGSTPercentage)
    public TextView tvGSTPercentage;
    @BindView(R.id.tvDurationOfCourse)
    public TextView tvDurationOfCourse;
    @BindView(R.id.llDurationOfCourse)
    public LinearLayout llDurationOfCourse;
    @BindView(R.id.tvPayableAmount)
    public TextView tvPayableAmount;
    @BindView(R.id.llpayableAmount)
    public LinearLayout llpayableAmount;
    @BindView(R.id.llgst)
    public LinearLayout llgst;

    public String tag = "CheckoutActivity";
    public SessionPrefs userSession;
    public GlobalMethods globalMethods;
    public LoadingView loadingView;
    public ServerErrorDailog serverErrorDialog;
    /**
     * itemId comes straight from the intent's id extra; onCreate sets paymentType to course or
     * workshop, and it is sent to the server as the item kind.
     */
    public String itemId, paymentType, itemType;

    //Provide Course Details
    public CourceCategoryModel courseModel;
    public String gstPercent;
    public String courseAmount;

    //Workshop Details
    public WorkShopModel workshopModel;
    public String workshopTitle, workshopDescription, workshopAmount;


    /**
     * Values sent by requestPayment, all as strings; the derived ones come from
     * String.valueOf(double), so 180 becomes 180.0.
     */
    public String amount, gstRate, gstAmount, payableAmount;

    public d_2 paymentService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
        ButterKnife.bind(this);
        userSession = new SessionPrefs(this);
        globalMethods = new GlobalMethods();
        loadingView = new LoadingView(this);
        serverErrorDialog = new ServerErrorDailog(this, new CheckoutMaintenanceListener(this));
        //Get Data
        Intent intent = getIntent();
        itemType = intent.getStringExtra("type");
        itemId = intent.getStringExtra("id");
        // Only the exact type Cource selects the course branch; any other non-null type is handled
        // as a workshop.
        if (itemType.equals("Cource")) {
            paymentType = "course";
            courseModel = intent.getParcelableExtra("Course_category_model");
            //Course Details
            courseModel.getTitle();
            courseModel.getDescription();
            gstPercent = courseModel.getGovt_tax();
            courseAmount = courseModel.getAmount();
            amount = courseAmount;
            gstRate = gstPercent;
            //UI
            tvName.setText(courseModel.getTitle());
            // From Android N the description is parsed as HTML in compact mode; older versions
            // show the raw string, tags included.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvDescription.setText(Html.fromHtml(courseModel.getDescription(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvDescription.setText(courseModel.getDescription());
            }
            tvPrice.setText("₹" + courseModel.getAmount());
            // Tax is the amount times the rate over 100, both parsed from the model's strings; an
            // amount of 1000 at a rate of 18 gives 180.0 and a payable total of 1180.0. A value
            // that is not a number makes parseDouble throw.
            double gstValue = (Double.parseDouble(courseModel.getAmount()) * Double.parseDouble(courseModel.getGovt_tax())) / 100;
            double payableValue = Double.parseDouble(courseModel.getAmount()) + gstValue;
            tvGST.setText("₹" + gstValue);
            tvPayableAmount.setText("₹" + payableValue);
            gstAmount = String.valueOf(gstValue);
            payableAmount = String.valueOf(payableValue);
            // An empty duration hides the whole duration row rather than showing a blank value.
            if (!courseModel.getCourseDuration().equals("")) {
                llDurationOfCourse.setVisibility(View.VISIBLE);
                tvDurationOfCourse.setText(courseModel.getCourseDuration());
            } else {
                llDurationOfCourse.setVisibility(View.GONE);
            }
            tvGSTPercentage.setText("(" + courseModel.getGovt_tax() + "%) : ");
        } else {
            paymentType = "workshop";
            workshopModel = intent.getParcelableExtra("workshop_model");
            //Workshop Details
            workshopTitle = workshopModel.getTitle();
            workshopDescription = workshopModel.getDescription();
            // Workshops carry no tax here: the rate is forced to 0, so the computed tax is 0.0,
            // and the tax and payable rows are hidden.
            gstPercent = "0";
            workshopAmount = workshopModel.getAmount();
            amount = workshopAmount;
            gstRate = gstPercent;
            //UI
            tvName.setText(workshopTitle);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvDescription.setText(Html.fromHtml(workshopDescription, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvDescription.setText(workshopDescription);
            }
            tvPrice.setText("₹" + workshopAmount);
            llgst.setVisibility(View.GONE);
            llpayableAmount.setVisibility(View.GONE);
            double gstValue = (Double.parseDouble(workshopAmount) * Double.parseDouble(gstPercent)) / 100;
            tvPayableAmount.setText("₹" + (gstValue + Double.parseDouble(workshopAmount)));
            tvGST.setText("₹" + gstValue);
            tvGSTPercentage.setText("(" + workshopModel.getGovt_tax() + "%) : ");
            gstAmount = String.valueOf(gstValue);
            // The payable amount is the workshop price re-formatted as a double, so a price of 500
            // is stored as 500.0.
            payableAmount = String.valueOf(Double.parseDouble(workshopAmount));

        }
    }

    /**
     * Shows the loader and posts the payment record: the checkout values from onCreate plus the
     * caller's details. productPrice goes in two positions, and the method, payment state and
     * order state are fixed to paytm, paid and completed. Every argument is handed to
     * CheckoutCallback so that a network failure can replay this same call.
     */
    public void requestPayment(String txnId, String userName, String userEmail, String userPhone, String productName, String productId, String productType, String productPrice, String description, String quantity, String currency, String channel, String status, String remarks, String callbackUrl) {
        loadingView.showLoadingView();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        String token = GlobalMethods.getAuthToken();
        apiInterface.sendPayTMRequest(token, userSession.getUserId(), paymentType, itemId, amount, gstRate, gstAmount, payableAmount, productPrice, "paytm", "paid", "completed", userPhone, productPrice, productName, quantity, txnId, channel, productId, userName, description, remarks, status, userEmail, currency)
                .enqueue(new CheckoutCallback(this, txnId, userName, userEmail, userPhone, productName, productId, productType, productPrice, description, quantity, currency, channel, status, remarks, callbackUrl));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
