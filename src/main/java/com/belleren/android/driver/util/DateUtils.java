package com.belleren.android.driver.util;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Order dates as the server sends them and the app stores them ("yyyy-MM-dd HH:mm:ss", device
 * time zone), the day checks of the order filters, and their Persian display form.
 */
public final class DateUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateUtils() {
    }

    public static Date now() {
        return new Date();
    }

    /**
     * A new SimpleDateFormat per call, since instances are not thread-safe. Locale.US keeps the
     * digits Latin whatever the device language. The text is read in the device time zone, and
     * ParseException comes when its start does not match the pattern.
     */
    public static Date parse(String date) throws ParseException {
        return new SimpleDateFormat(PATTERN, Locale.US).parse(date);
    }

    public static Date parseDate(String date) throws ParseException {
        return parse(date);
    }

    public static String format(Date date) {
        return new SimpleDateFormat(PATTERN, Locale.US).format(date);
    }

    public static String formatDateToString(Date date) {
        return format(date);
    }

    /** A server date-time as a Persian date and time for display. */
    public static String format(String dateTime) {
        return AppUtils.formatPersianDateTime(dateTime);
    }

    @Nullable
    public static String formatDate(@Nullable String dateTime) {
        // Null passes through here instead of reaching the Persian formatter.
        return dateTime == null ? null : format(dateTime);
    }

    public static boolean isToday(Date date) {
        return sameDay(date, 0);
    }

    public static boolean isTomorrow(Date date) {
        return sameDay(date, 1);
    }

    /** The "all" filter covers every date. */
    public static boolean isInAllRange(Date date) {
        return true;
    }

    /**
     * Compares calendar days in the device time zone. Adding to DAY_OF_YEAR rolls over the year,
     * so with today 31 December, tomorrow matches 1 January of the next year.
     */
    private static boolean sameDay(Date date, int daysFromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, daysFromToday);
        Calendar other = Calendar.getInstance();
        other.setTime(date);
        return day.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }
}
