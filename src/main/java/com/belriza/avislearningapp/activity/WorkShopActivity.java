/*
 * Shows a workshop's details: the title comes from the WorkShopModel parcel passed in the intent
 * under "workshop_model". Date, venue, price and an HTML description come from a workShopDetail
 * API call made with the auth token and the workshop id. The buy button is shown only when the
 * workshop's user id differs from the logged-in user's. On a network failure, a no-internet dialog
 * appears whose retry re-runs the same request through retryWorkShopDetail. A null body or a
 * non-IO failure opens the server-error dialog instead.
 */
package com.belriza.avislearningapp.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.WorkShopMaintenanceListener;
import app.prefs.SessionPrefs;
import app.util.Utils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belriza.avislearningapp.model.WorkShopDetailResponceModel;
import com.belriza.avislearningapp.model.WorkShopModel;
import com.belriza.avislearningapp.utils.ApiInterface;
import com.belriza.avislearningapp.utils.DateFormatCustom;
import com.belriza.avislearningapp.utils.GlobalMethods;
import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import in.avis.R;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkShopActivity extends AppCompatActivity {

    @BindView(R.id.txtTitle)
    public TextView txtTitle;

    @BindView(R.id.tvDate)
    public TextView tvDate;

    @BindView(R.id.tvAddress)
    public TextView tvAddress;

    @BindView(R.id.tvPrice)
    public TextView tvPrice;

    @BindView(R.id.tvDiscription)
    public TextView tvDiscription;

    @BindView(R.id.btnBuyNow)
    public Button btnBuyNow;

    public SessionPrefs sessionManager;

    public WorkShopModel workShopModel;

    /**
     * Holds the tax string from the last successful detail response and stays null until one
     * arrives.
     */
    public String govtTax;
    /**
     * Hidden at the start of both request callbacks, so it is dismissed whether the call succeeds
     * or fails.
     */
    public LoadingView loadingView;
    public ServerErrorDailog serverErrorDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_work_shop);

        ButterKnife.bind(this);

        loadingView = new LoadingView(this);
        sessionManager = new SessionPrefs(this);
        serverErrorDialog = new ServerErrorDailog(this, new WorkShopMaintenanceListener(this));

        // The intent must carry this extra; without it this is null and the title check below
        // throws.
        workShopModel = getIntent().getParcelableExtra("workshop_model");

        // An empty title leaves the layout's own text in place; a null title would throw on
        // isEmpty.
        if(!(workShopModel.getTitle().isEmpty()))
        txtTitle.setText(workShopModel.getTitle());

        loadWorkShopDetail();

        // INVISIBLE rather than GONE keeps the button's space in the layout when the viewer owns
        // the workshop.
        if(!(workShopModel.getUserId().equals(sessionManager.getUserId())))
            btnBuyNow.setVisibility(View.VISIBLE);
        else
            btnBuyNow.setVisibility(View.INVISIBLE);
    }

    public final void loadWorkShopDetail() {
        // Utils here is the app's own helper, not ButterKnife's, and it gets the loading view
        // along with the interface type.
        ApiInterface apiInterface = Utils.createService(loadingView, ApiInterface.class);

        Call<WorkShopDetailResponceModel> call = apiInterface.workShopDetail(GlobalMethods.getAuthToken(), workShopModel.getWorkshopId());
        // enqueue is asynchronous, and Retrofit on Android delivers these callbacks on the main
        // thread, so the views can be updated directly.
        call.enqueue(new Callback<WorkShopDetailResponceModel>() {
            @Override
            public void onResponse(Call<WorkShopDetailResponceModel> call, Response<WorkShopDetailResponceModel> responce) {

                loadingView.hideLoadingView();
                WorkShopDetailResponceModel model = responce.body();
                if (model != null) {
                    // The status type must equal "success" exactly; for anything else the server's
                    // status value is shown as a toast.
                    if (model.getStatus().getType().equals("success")) {

                        tvAddress.setText(model.getResponse().getVenue());
                        String price = model.getResponse().getAmount();
                        String tax = model.getResponse().getGovt_tax();
                        // The parsed values are not used; a malformed amount or tax throws here
                        Double.parseDouble(price);
                        Double.parseDouble(tax);
                        Double.parseDouble(price);

                        // The amount is shown as received, prefixed with the rupee sign, e.g.
                        // "500" becomes "₹500".
                        tvPrice.setText("\u20B9"+price);
                        govtTax = model.getResponse().getGovt_tax();

                        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from
                        // API 24 (N); older devices use the one-argument form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            tvDiscription.setText(Html.fromHtml(model.getResponse().getDescription(), Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            tvDiscription.setText(Html.fromHtml(model.getResponse().getDescription()));
                        }

                        DateFormatCustom formatCustom = new DateFormatCustom();
                        String date= formatCustom.DateString(model.getResponse().getWorkshopDate());

                        tvDate.setText(date);
                    } else {
                        Toast.makeText(WorkShopActivity.this, model.getStatus().getValue(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    serverErrorDialog.showServerIssueView();
                }
            }

            @Override
            public void onFailure(Call<WorkShopDetailResponceModel> call, Throwable t) {
                loadingView.hideLoadingView();

                // IOException covers connectivity problems such as no network or a timeout. Other
                // throwables, such as a body that cannot be parsed, go to the server-error dialog.
                if (t instanceof IOException) {
                    GlobalMethods.noInternetConnection(WorkShopActivity.this, new GlobalMethods.NoInternetConnection() {
                        @Override
                        public void onRetryButtonClicked() {
                            // Retry repeats the whole request, including a fresh service and
                            // loading view.
                            retryWorkShopDetail(WorkShopActivity.this);
                        }

                        @Override
                        public void onCancelButtonClicked() {

                        }

                        @Override
                        public void onOfflineButtonClicked() {

                        }
                    }, false);
                } else {
                    serverErrorDialog.showServerIssueView();
                }
            }

        });
    }

    public static void retryWorkShopDetail(WorkShopActivity workShopActivity) {
        workShopActivity.loadWorkShopDetail();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
