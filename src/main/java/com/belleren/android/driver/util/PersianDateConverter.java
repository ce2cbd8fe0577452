/*
 * Converts Gregorian dates and millisecond timestamps to Persian dates by way of a Julian day
 * number. setGregorianDate stores that day number in a field that getPersianDate later reads, so
 * the two calls must come in that order. getInstance hands out one shared instance, so every
 * caller shares that field. formatTimestamp chains both calls and appends the time of day.
 */
package com.belleren.android.driver.util;

import java.util.Calendar;

public class PersianDateConverter {
    private static PersianDateConverter instance = null;
    private double julianDay;

    public static PersianDateConverter getInstance() {
        if (instance == null) {
            instance = new PersianDateConverter();
        }
        return instance;
    }

    private PersianDateConverter() {
    }

    public boolean isLeapYear(double year) {
        // Gregorian rule: 2000 is a leap year, while 1900 is not, being divisible by 100 but not
        // by 400.
        return year % 4 == 0 && (year % 100 != 0 || year % 400 == 0);
    }

    private double gregorianToJulianDay(double year, double month, double day) {
        // The month term below yields the day of year as if February had 30 days; from March on it
        // is lowered by 2, or by 1 in a leap year.
        double leapAdjustment = (month <= 2) ? 0 : (isLeapYear(year) ? -1 : -2);

        // For 2000-01-01: 1721424.5 + 729635 + 499 - 19 + 4 + floor(5/12 + 1) = 2451544.5.
        return 1721424.5 + (365 * (year - 1)) +
                Math.floor((year - 1) / 4) +
                (-Math.floor((year - 1) / 100)) +
                Math.floor((year - 1) / 400) +
                Math.floor((((367 * month) - 362) / 12) +
                        leapAdjustment +
                        day);
    }

    private double[] julianDayToPersian(double julianDay) {
        double[] result = new double[]{1390, 1, 1};
        // Snaps the value to its day's .5 boundary so the time fraction cannot shift the date.
        julianDay = Math.floor(julianDay) + 0.5;
        // Days since Persian 475/1/1, split into whole cycles of 1029983 days, the same span
        // persianToJulianDay adds for every 2820 years.
        double depoch = julianDay - persianToJulianDay(475, 1, 1);
        double cycle = Math.floor(depoch / 1029983);
        double cyear = positiveMod(depoch, 1029983);
        double ycycle;
        // The last day of a cycle is pinned to year 2820 instead of going through the formula.
        if (cyear == 1029982) {
            ycycle = 2820;
        } else {
            double aux1 = Math.floor(cyear / 366);
            double aux2 = positiveMod(cyear, 366);
            ycycle = Math.floor(((2134 * aux1) + (2816 * aux2) + 2815) /
                    1028522) + aux1 + 1;
        }
        double year = ycycle + (2820 * cycle) + 474;
        // There is no year zero, so results at or below zero move back by one.
        if (year <= 0) {
            year -= 1;
        }
        double yday = (julianDay - persianToJulianDay(year, 1, 1)) + 1;
        // Months 1 to 6 have 31 days and the rest 30: yday 186 gives month 6, and yday 187 gives
        // ceil(181/30) = 7.
        double month = (yday <= 186) ? Math.ceil(yday / 31) : Math.ceil((yday - 6) / 30);
        double day = (julianDay - persianToJulianDay(year, month, 1)) + 1;
        result[0] = year;
        result[1] = month;
        result[2] = day;
        return result;
    }

    private double positiveMod(double n, double m) {
        // Unlike %, the result takes the sign of m: positiveMod(-1, 2820) is 2819.
        return n - (m * Math.floor(n / m));
    }

    private double persianToJulianDay(double year, double month, double day) {
        // epbase counts years from 474, or from 473 for negative years, and epyear folds that into
        // the range 474 to 3293.
        double epbase = year - ((year >= 0) ? 474 : 473);
        double epyear = 474 + positiveMod(epbase, 2820);

        // Month 7 starts 186 days in (6*31) and month 8 starts at 216 (7*30+6), matching the month
        // split in julianDayToPersian.
        return (day + ((month <= 7) ?
                ((month - 1) * 31) : (((month - 1) * 30) + 6)) +
                Math.floor(((epyear * 682) - 110) / 2816) +
                (epyear - 1) * 365 +
                Math.floor(epbase / 2820) * 1029983 +
                (1948319.5));
    }

    private void setJulianDay(int year, int month, int day) {
        double offset = Math.floor(0.5) / 86400;
        // Years below 1000 are read as offsets from 1900.
        if (year < 1000)
            year += 1900;
        double day_ = gregorianToJulianDay(year, month, day);
        this.julianDay = day_ + offset;
    }

    public int[] getPersianDate() {
        // These placeholders are all overwritten; if no date was set first, the field's default of
        // 0 is what gets converted.
        int[] result = new int[]{1300, 1, 1};
        double[] p = julianDayToPersian(this.julianDay);
        result[0] = (int) p[0];
        result[1] = (int) p[1];
        result[2] = (int) p[2];
        return result;
    }

    public void setGregorianDate(int year, int month, int day) {
        setJulianDay(year, month, day);
    }

    public String formatTimestamp(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        // Calendar.MONTH counts from 0, hence the +1; every field is read in the default time
        // zone.
        setGregorianDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        int[] persianDate = getPersianDate();

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Only the hour and minute are zero-padded: 9:05 is shown as 09:05, while a month of 7
        // stays 7.
        String persianHour = hour < 10 ? "0" + hour : String.valueOf(hour);

        int minute = calendar.get(Calendar.MINUTE);
        String persianMinute = minute < 10 ? "0" + minute : String.valueOf(minute);
        return persianDate[0] + "/" + persianDate[1] + "/" + persianDate[2] + " | " + persianHour + ":" + persianMinute;

    }

}
