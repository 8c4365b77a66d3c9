/*
 * Writes the date chosen in a date picker dialog into the upload activity's shared calendar and
 * shows it in the date field as day-month-year text.
 */
package app.callbacks;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belriza.avislearningapp.activity.UploadWorkShopActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class UploadDateListener implements DatePickerDialog.OnDateSetListener {
    public final UploadWorkShopActivity activity;

    public UploadDateListener(UploadWorkShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Only the date fields change, so any time of day already set on the activity's calendar
        // is kept.
        activity.calendar.set(Calendar.YEAR, year);
        // The picker's month is zero-based, like Calendar.MONTH, so it is stored as given.
        activity.calendar.set(Calendar.MONTH, month);
        activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Locale.US keeps the digits ASCII; day 5 with month index 2 gives "05-03-" followed by
        // the year.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        activity.tvDate.setText(format.format(activity.calendar.getTime()));
    }
}
