/*
 * Lets a user fill in a workshop form, pick its date and time, and send it to the server. onCreate
 * prefills tvDate and tvTime with the current date and time. The pickers opened by onCLickDate and
 * onClickTime report through listener objects that receive this activity. onClickSubmit reads the
 * two text views back, rewrites the date in the server form, checks the fields in a fixed order
 * and, if all pass, calls addWorkShop. addWorkShop posts the values with the session's user id. It
 * closes the screen on success; otherwise it shows a message or an error dialog and keeps the form
 * for another try.
 */
package com.belriza.avislearningapp.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callbacks.UploadDateListener;
import app.callbacks.UploadTimeListener;
import app.callbacks.UploadWorkShopMaintenanceListener;
import app.prefs.SessionPrefs;
import app.util.Utils;

import com.belriza.avislearningapp.model.GeneralResponceModel;
import com.belriza.avislearningapp.utils.ApiInterface;
import com.belriza.avislearningapp.utils.GlobalMethods;
import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import in.avis.R;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadWorkShopActivity extends AppCompatActivity {
    @BindView(R.id.etWorkshopTitle)
    public EditText etWorkshopTitle;
    @BindView(R.id.etWorkShopAddress)
    public EditText etWorkshopAddress;
    @BindView(R.id.etPrice)
    public EditText etPrice;
    @BindView(R.id.etShortDescription)
    public EditText etShortDescription;
    @BindView(R.id.etDescription)
    public EditText etDescription;
    @BindView(R.id.tvDate)
    public TextView tvDate;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    public LoadingView loadingView;
    public SessionPrefs userSession;
    public String currentDate;
    public ServerErrorDailog serverErrorDialog;
    public String logTag = "UploadWorkShopActivity";
    public Calendar calendar;
    /**
     * These seed the time picker's initial hour and minute. As int fields they start at 0, which a
     * 12-hour picker shows as 12:00 AM.
     */
    public int selectedHour, selectedMinute, selectedHalfDayHour;
    /**
     * Both are created once in onCreate and must exist before onClickSubmit runs, since it formats
     * with them directly.
     */
    public SimpleDateFormat apiDateFormat, apiTimeFormat;
    public SimpleDateFormat inputDateFormat;
    public Date selectedDate;
    public SimpleDateFormat timeFormat;
    public Date selectedTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_work_shop);
        ButterKnife.bind(this);
        loadingView = new LoadingView(this);
        userSession = new SessionPrefs(this);
        apiDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        apiTimeFormat = new SimpleDateFormat("hh:mm:ss", Locale.US);
        serverErrorDialog = new ServerErrorDailog(this, new UploadWorkShopMaintenanceListener(this));
        // The "dd-MM-yyyy" and "hh:mm aa" patterns used here must stay the same as the ones
        // onClickSubmit parses, or the prefilled text will not parse.
        currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        tvDate.setText(currentDate);
        String currentTime = new SimpleDateFormat("hh:mm aa", Locale.US).format(new Date());
        tvTime.setText(currentTime);
    }

    public void onCLickDate() {
        // A fresh Calendar on each call makes the picker open on today rather than on the last
        // date chosen.
        this.calendar = Calendar.getInstance();
        UploadDateListener dateListener = new UploadDateListener(this);
        DatePickerDialog dialog = new DatePickerDialog(UploadWorkShopActivity.this,
                dateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // Past dates cannot be picked
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }

    public void onClickTime() {
        // The builder is passed empty to the time listener, and this method never reads it
        // afterwards.
        StringBuilder timeString = new StringBuilder();
        TimePickerDialog timePickerDialog = new TimePickerDialog(UploadWorkShopActivity.this,
                new UploadTimeListener(this, timeString), selectedHour,
                selectedMinute, false);
        timePickerDialog.show();
    }


    public void onClickSubmit() {
        String strTitle = Utils.getText(etWorkshopTitle);
        String strAddress = Utils.getText(etWorkshopAddress);
        String strPrice = Utils.getText(etPrice);
        // Date and time are taken from the displayed text, not from the picker fields, so whatever
        // is shown is what gets sent.
        String strDate = tvDate.getText().toString().trim();
        String strTime = tvTime.getText().toString().trim();
        String strShortDescription = Utils.getText(etShortDescription);
        String strDescription = Utils.getText(etDescription);
        inputDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        try {
            selectedDate = inputDateFormat.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The date shown as day-month-year is rewritten here as year-month-day for the request.
        String selectedDateString = apiDateFormat.format(selectedDate);

        timeFormat = new SimpleDateFormat("hh:mm aa", Locale.US);
        try {
            selectedTime = timeFormat.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String selectedTimeString = apiTimeFormat.format(selectedTime);

        // The request value joins the year-month-day date and the time text exactly as displayed,
        // such as "05:30 PM", separated by one space.
        String dateAndTime = selectedDateString + " " + strTime;

        // Only the first failing check is reported, in this order: title, address, price, short
        // description, description, then a non-null error on tvTime. Both parses above run before
        // any of these checks.
        if (strTitle.isEmpty()) {
            Toast.makeText(UploadWorkShopActivity.this, "PLease enter Workshop Title", Toast.LENGTH_SHORT).show();

        } else if (strAddress.isEmpty()) {
            Toast.makeText(UploadWorkShopActivity.this, "Please enter Workshop Address or Venue", Toast.LENGTH_SHORT).show();

        } else if (strPrice.isEmpty()) {
            Toast.makeText(UploadWorkShopActivity.this, "Please enter  Price", Toast.LENGTH_SHORT).show();

        } else if (strShortDescription.isEmpty()) {
            Toast.makeText(UploadWorkShopActivity.this, "Please enter Short Description", Toast.LENGTH_SHORT).show();

        } else if (strDescription.isEmpty()) {
            Toast.makeText(UploadWorkShopActivity.this, "Please enter Description", Toast.LENGTH_SHORT).show();

        }
        else if (tvTime.getError() != null) {
            Toast.makeText(UploadWorkShopActivity.this, "Please select current or future time", Toast.LENGTH_SHORT).show();

        } else {
            addWorkShop(strTitle, strShortDescription, strDescription, strAddress, dateAndTime, strPrice);
        }


    }

    public final void addWorkShop(String strTitle, String strShortDescription, String strDescription, String strAddress, String dateAndTime, String strPrice) {
        // The loadingView handed to createService is hidden again as the first step of every
        // callback below.
        ApiInterface apiInterface = Utils.createService(loadingView, ApiInterface.class);
        apiInterface.addWorkShop(GlobalMethods.getAuthToken(), userSession.getUserId(), strTitle, strShortDescription, strDescription, strAddress, dateAndTime, strPrice).enqueue(new Callback<GeneralResponceModel>() {
            @Override
            public void onResponse(Call<GeneralResponceModel> call, Response<GeneralResponceModel> response) {
                loadingView.hideLoadingView();
                // Retrofit gives a null body for a non-2xx response or an empty body, so both
                // cases end in the server-issue dialog.
                GeneralResponceModel responceModel = response.body();
                if (responceModel != null) {
                    // Only the status type "success" closes the screen. Any other type shows the
                    // server's message and leaves the form filled, so the user can edit it and
                    // resubmit.
                    if (responceModel.getStatus().getType().equals("success")) {
                        Toast.makeText(UploadWorkShopActivity.this, responceModel.getStatus().getValue(), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(UploadWorkShopActivity.this, responceModel.getStatus().getValue(), Toast.LENGTH_SHORT).show();

                    }
                } else {
                    serverErrorDialog.showServerIssueView();
                }
            }

            @Override
            public void onFailure(Call<GeneralResponceModel> call, Throwable t) {
                loadingView.hideLoadingView();
                // Retrofit reports network problems as IOException. Any other failure, such as a
                // response that cannot be converted, goes to the server-issue dialog.
                if (t instanceof IOException) {
                    GlobalMethods.noInternetConnection(UploadWorkShopActivity.this, new GlobalMethods.NoInternetConnection() {
                        @Override
                        public void onRetryButtonClicked() {
                            // Retry resends the values captured at the first call, not the current
                            // form contents.
                            addWorkShop(strTitle, strShortDescription, strDescription, strAddress, dateAndTime, strPrice);

                        }

                        // The cancel and offline choices do nothing here, which leaves the user on
                        // the form.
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

    @OnClick(R.id.ivBack)
    public void onClickBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
