/*
 * Handles a time chosen in a time picker dialog for the upload activity. It stores the hour and
 * minute on the activity and checks the choice against the clock when the date field shows the
 * activity's current date. It then appends the time as 12-hour text to a builder supplied by the
 * caller, and the builder becomes the time field's text. An earlier time is only flagged with an
 * error, red text and a toast; it is still stored and appended.
 */
package app.callbacks;

import android.app.TimePickerDialog;
import android.widget.TimePicker;
import android.widget.Toast;

import com.belriza.avislearningapp.activity.UploadWorkShopActivity;

import in.avis.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class UploadTimeListener implements TimePickerDialog.OnTimeSetListener {

    public final UploadWorkShopActivity activity;
    /**
     * This builder is shared with the caller, and each call appends to it without clearing it, so
     * repeated picks add up unless the caller resets it.
     */
    public final StringBuilder timeBuilder;

    public UploadTimeListener(UploadWorkShopActivity activity, StringBuilder timeBuilder) {
        this.activity = activity;
        this.timeBuilder = timeBuilder;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        activity.selectedHour = hourOfDay;
        activity.selectedMinute = minute;

        Calendar currentCalender = Calendar.getInstance();
        // Both calendars start at now; setting the hour and minute on the second gives today at
        // the picked time, keeping the seconds from its own creation.
        Calendar datePickerCalendar = Calendar.getInstance();

        datePickerCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        datePickerCalendar.set(Calendar.MINUTE, minute);

        // The check runs only when the date field text equals the activity's current date string;
        // for any other date no check is made.
        if (activity.tvDate.getText().toString().equals(activity.currentDate)) {
            long currentTimeInMillis = currentCalender.getTimeInMillis();
            // Picking the current minute passes, because the second calendar's seconds come from a
            // moment no earlier than the first's.
            if (datePickerCalendar.getTimeInMillis() >= currentTimeInMillis) {
                activity.tvTime.setError(null);
                activity.tvTime.setTextColor(activity.getResources().getColor(R.color.black));
                // This is the hour on a 12-hour clock: 14 gives 2, and 12 gives 0.
                activity.selectedHalfDayHour = hourOfDay % 12;
            } else {
                activity.tvTime.setTextColor(activity.getResources().getColor(R.color.red));
                activity.tvTime.setError("Please select current or future time");
                activity.tvTime.requestFocus();

                Toast.makeText(activity, "Please select current or future time", Toast.LENGTH_LONG).show();
            }
        }

        // These are read back from the activity fields set at the top, so they equal the picked
        // hour and minute.
        int tempHour = activity.selectedHour;

        int tempMinute = activity.selectedMinute;

        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.HOUR_OF_DAY, tempHour);
        calendar2.set(Calendar.MINUTE, tempMinute);

        // This is a 12-hour clock with an AM/PM marker in Locale.US, the form the submit parses.
        // For example, 14:05 gives "02:05 PM", which is appended as " 02:05 PM".
        SimpleDateFormat tempHourFormat = new SimpleDateFormat("hh:mm aa", Locale.US);
        String tempHourStr = tempHourFormat.format(calendar2.getTime());

        timeBuilder.append(" " + tempHourStr);

        activity.tvTime.setText(timeBuilder);
    }
}
