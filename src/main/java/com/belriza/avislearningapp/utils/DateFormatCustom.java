package com.belriza.avislearningapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns a server date into the form the screens show, e.g. "2024-05-01 15:45:00" into
 * "01 May 2024".
 */
public class DateFormatCustom {

    /**
     * Reads the leading "yyyy-MM-dd" of the server date (a time after it is ignored); a date that
     * cannot be read is returned as given.
     */
    public String DateString(String serverDate) {
        // Parsed with a fixed locale so that reading the numeric server date does not depend on
        // the device's language settings.
        SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Month names follow the device language. In English the output is "01 May 2024".
        SimpleDateFormat displayFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        try {
            Date date = serverFormat.parse(serverDate);
            return displayFormat.format(date);
        } catch (ParseException e) {
            return serverDate;
        }
    }
}
