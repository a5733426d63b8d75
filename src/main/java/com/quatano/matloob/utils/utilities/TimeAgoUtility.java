package com.quatano.matloob.utils.utilities;

import android.content.Context;

import com.quatano.matloob.data.model.TranslationModel;

/**
 * Turns a server date into a translated "time ago" text, for example "3 hours ago": the count,
 * the singular or plural unit from the translation model, then timeAgoSuffix. Under a minute it
 * is timeAgoSeconds followed by the suffix.
 */
public class TimeAgoUtility {
    private static TimeAgoUtility ourInstance = new TimeAgoUtility();

    private static final long MINUTE = 60;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final long MONTH = 30 * DAY;
    private static final long YEAR = 365 * DAY;

    public static TimeAgoUtility getInstance() {
        return ourInstance;
    }

    private TimeAgoUtility() {
    }

    /**
     * A date that cannot be read gives "". A date in the future counts as now.
     */
    public String getTimeAgo(String date, Context context, TranslationModel translationModel) {
        long time = DateUtility.getInstance().getDateTimeByString(date);
        if (time == 0)
            return "";
        long seconds = Math.max(0, (System.currentTimeMillis() - time) / 1000);

        String text;
        if (seconds < MINUTE)
            text = textOf(translationModel.getTimeAgoSeconds());
        else if (seconds < HOUR)
            text = countText(seconds / MINUTE, translationModel.getTimeAgoMinute(), translationModel.getTimeAgoMinutes());
        else if (seconds < DAY)
            text = countText(seconds / HOUR, translationModel.getTimeAgoHour(), translationModel.getTimeAgoHours());
        else if (seconds < MONTH)
            text = countText(seconds / DAY, translationModel.getTimeAgoDay(), translationModel.getTimeAgoDays());
        else if (seconds < YEAR)
            text = countText(seconds / MONTH, translationModel.getTimeAgoMonth(), translationModel.getTimeAgoMonths());
        else
            text = countText(seconds / YEAR, translationModel.getTimeAgoYear(), translationModel.getTimeAgoYears());

        return text + " " + textOf(translationModel.getTimeAgoSuffix());
    }

    private String countText(long count, String singular, String plural) {
        return count + " " + textOf(count == 1 ? singular : plural);
    }

    /**
     * A translation the server did not send shows as nothing rather than "null".
     */
    private String textOf(String translation) {
        return translation == null ? "" : translation;
    }
}
