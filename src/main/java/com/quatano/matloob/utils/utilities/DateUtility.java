package com.quatano.matloob.utils.utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates from the server are "yyyy-MM-dd HH:mm:ss" in UTC and are shown in the device's time zone;
 * a date alone ("yyyy-MM-dd") keeps its day. Dates built here for comparisons and requests use English digits and the
 * device's time zone. Display texts may carry the digits of the device language, which is why
 * callers pass them through StringUtility.convertToEnglishDigits.
 */
public class DateUtility {
    private static DateUtility ourInstance = new DateUtility();

    private static final String SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String SERVER_DATE = "yyyy-MM-dd";
    private static final String DISPLAY_DATE = "dd/MM/yyyy";
    private static final String DISPLAY_DATE_TIME = "dd/MM/yyyy HH:mm";

    public static DateUtility getInstance() {
        return ourInstance;
    }

    private DateUtility() {
    }

    /**
     * Server date, with or without its time part, as a Date; null when it cannot be read.
     */
    private Date parseServerDate(String date) {
        if (date == null)
            return null;
        boolean withTime = date.trim().length() > 10;
        SimpleDateFormat format = new SimpleDateFormat(withTime ? SERVER_DATE_TIME : SERVER_DATE, Locale.ENGLISH);
        if (withTime)
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(date.trim());
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * For example "2021-03-05 14:30:00" gives "05/03/2021". A date that cannot be read is
     * returned unchanged.
     */
    public String getDateFormat(String date) {
        Date parsed = parseServerDate(date);
        if (parsed == null)
            return date;
        return new SimpleDateFormat(DISPLAY_DATE, Locale.getDefault()).format(parsed);
    }

    /**
     * For example "2021-03-05 14:30:00" gives "05/03/2021 14:30" on a device in UTC. A date that cannot be
     * read is returned unchanged.
     */
    public String getDateWithHoursFormat(String date) {
        Date parsed = parseServerDate(date);
        if (parsed == null)
            return date;
        return new SimpleDateFormat(DISPLAY_DATE_TIME, Locale.getDefault()).format(parsed);
    }

    /**
     * Milliseconds since the epoch of a server date, 0 when it cannot be read.
     */
    public long getDateTimeByString(String date) {
        Date parsed = parseServerDate(date);
        return parsed == null ? 0 : parsed.getTime();
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public String getCurrentDate() {
        return new SimpleDateFormat(SERVER_DATE, Locale.ENGLISH).format(new Date());
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss" with English digits, so its first 10 characters compare with a
     * "yyyy-MM-dd" date and whole values compare as text in time order.
     */
    public String getCurrentDateTime() {
        return new SimpleDateFormat(SERVER_DATE_TIME, Locale.ENGLISH).format(new Date());
    }

    /**
     * Today in the display format of getDateFormat.
     */
    public String getCurrentDateFormat() {
        return new SimpleDateFormat(DISPLAY_DATE, Locale.getDefault()).format(new Date());
    }

    /**
     * The day seven days before today, as "yyyy-MM-dd".
     */
    public String getLastWeekFirstDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -7);
        return new SimpleDateFormat(SERVER_DATE, Locale.ENGLISH).format(calendar.getTime());
    }

    /**
     * The same day one month before today, as "yyyy-MM-dd".
     */
    public String getLastMounthFromToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        return new SimpleDateFormat(SERVER_DATE, Locale.ENGLISH).format(calendar.getTime());
    }

    /**
     * Turns a date picked on the device, "d-M-yyyy" or with time "d-M-yyyy H:m:s", into the
     * server's UTC form: "yyyy-MM-dd HH:mm:ss" when withTime is true, else "yyyy-MM-dd" (a date
     * alone keeps its day). A date that cannot be read is returned unchanged.
     */
    public static String convertDateFromGMTToUTC(String date, boolean withTime) {
        SimpleDateFormat localFormat = new SimpleDateFormat(withTime ? "dd-MM-yyyy HH:mm:ss" : "dd-MM-yyyy", Locale.ENGLISH);
        localFormat.setTimeZone(TimeZone.getDefault());
        SimpleDateFormat utcFormat = new SimpleDateFormat(withTime ? SERVER_DATE_TIME : SERVER_DATE, Locale.ENGLISH);
        if (withTime)
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return utcFormat.format(localFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }
}
