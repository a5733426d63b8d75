package com.quatano.matloob.utils.utilities;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.quatano.matloob.data.model.CountryInfo;
import com.quatano.matloob.data.model.GeneralConfigModel;
import com.quatano.matloob.data.model.Picture;
import com.quatano.matloob.data.model.TaskFilterInformation;
import com.quatano.matloob.data.model.TranslationModel;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Text helpers: digits, names, prices, picture addresses, filter labels and the rating and
 * completion texts of a user.
 */
public class StringUtility {
    public static StringUtility instance = new StringUtility();

    /**
     * Picture paths from the server are relative to this host, for example "/storage/a.png".
     */
    private static final String PICTURES_HOST = "https://api.service.example";

    /**
     * The price range bar has 12 pins, 0 to 11; pin i stands for i * 15 of 165 parts of the
     * configured price range.
     */
    private static final int PRICE_LAST_PIN = 11;
    private static final int PRICE_PIN_STEP = 15;

    public static StringUtility getInstance() {
        return instance;
    }

    private StringUtility() {
    }

    /**
     * Replaces Arabic-Indic and Persian digits, and the Arabic decimal and thousands separators, by
     * their English forms. For example "١٢٫٥" gives "12.5". Null stays null.
     */
    public String convertToEnglishDigits(String value) {
        if (value == null)
            return null;
        StringBuilder builder = new StringBuilder(value.length());
        for (char c : value.toCharArray()) {
            if (c >= '\u0660' && c <= '\u0669')
                builder.append((char) ('0' + (c - '\u0660')));
            else if (c >= '\u06F0' && c <= '\u06F9')
                builder.append((char) ('0' + (c - '\u06F0')));
            else if (c == '\u066B')
                builder.append('.');
            else if (c == '\u066C')
                builder.append(',');
            else
                builder.append(c);
        }
        return builder.toString();
    }

    /**
     * A full address ("http...") is kept as it is; a server path is put after the pictures host.
     * Null stays null.
     */
    public String getCompleteStringFromPicPath(String path) {
        if (path == null)
            return null;
        if (path.startsWith("http"))
            return path;
        return PICTURES_HOST + (path.startsWith("/") ? "" : "/") + path;
    }

    /**
     * The address of getCompleteStringFromPicPath as a Uri; null for a null path.
     */
    public Uri getCompleteUriFromPicPath(String path) {
        String completePath = getCompleteStringFromPicPath(path);
        return completePath == null ? null : Uri.parse(completePath);
    }

    /**
     * Same as getCompleteUriFromPicPath, for icons.
     */
    public Uri getCompletePicPath(String path) {
        return getCompleteUriFromPicPath(path);
    }

    /**
     * Address of a file that is only served with the user's Authorization header (see
     * WebServiceTasker.getUrlWithHeaders).
     */
    public String getCompleteProtectedPath(String path) {
        return getCompleteStringFromPicPath(path);
    }

    /**
     * A picture picked on the device keeps the local file path in its path.
     */
    public File convertLocalPictureToFile(Picture picture) {
        return new File(picture.getPath());
    }

    /**
     * The price in bold after the currency code in small letters, for example "SAR 150".
     */
    public CharSequence setTextWithCurrencyUsingHtml(String price) {
        CountryInfo countryInfo = PreferencesUtility.getInstance().getCountryModel();
        String currencyCode = countryInfo != null && countryInfo.getCurrency_code() != null ? countryInfo.getCurrency_code() : "";
        return HtmlCompat.fromHtml("<small>" + currencyCode + " </small><b>" + price + "</b>",
                HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * English-digit number format grouped by thousands, with at most two decimals when
     * withDecimals; for the country "id" the separators are swapped ("1.234,5").
     */
    private DecimalFormat getNumberFormat(boolean withDecimals) {
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
        CountryInfo countryInfo = PreferencesUtility.getInstance().getCountryModel();
        if (countryInfo != null && "id".equals(countryInfo.getIdentifier())) {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
            symbols.setDecimalSeparator(',');
            symbols.setGroupingSeparator('.');
            formatter.setDecimalFormatSymbols(symbols);
        }
        formatter.applyPattern(withDecimals ? "#,###,###.##" : "#,###,###");
        return formatter;
    }

    /**
     * Regroups a typed whole amount: separators are dropped and the digits grouped by thousands,
     * so "1500" and "1,500" both give "1,500" ("1.500" for the country "id"). A text that is not
     * a number is returned unchanged.
     */
    public String getHandleDecimalFormattedString(String value) {
        String digits = convertToEnglishDigits(value).replaceAll("[.,\\s]", "");
        try {
            return getNumberFormat(false).format(Long.parseLong(digits));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * For example 1234567.5 gives "1,234,567.5" and 10 gives "10"; null gives "0".
     */
    public String getPrice(BigDecimal price) {
        if (price == null)
            return "0";
        return convertToEnglishDigits(getNumberFormat(true).format(price));
    }

    /**
     * First and last name with a space between; a missing part is left out.
     */
    public String concatUserName(String firstName, String lastName) {
        return ((firstName != null ? firstName : "") + " " + (lastName != null ? lastName : "")).trim();
    }

    /**
     * The text with its first letter in upper case, the rest unchanged. Null gives "".
     */
    public String capitizeString(String value) {
        if (value == null || value.isEmpty())
            return "";
        return value.substring(0, 1).toUpperCase() + value.substring(1);
    }

    /**
     * The word with its first letter in upper case and the others in lower case, for example
     * "jOHN" gives "John". Null gives "".
     */
    public String UpperCaseFirstLetter(String value) {
        if (value == null || value.isEmpty())
            return "";
        return value.substring(0, 1).toUpperCase() + value.substring(1).toLowerCase();
    }

    public boolean isValidEmail(String email) {
        return email != null && !email.trim().isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * At least 6 characters.
     */
    public boolean isValidPassword(String password) {
        return password != null && password.length() >= 6;
    }

    /**
     * Closes the soft keyboard of the activity.
     */
    public void hideKeyboard(Activity activity) {
        if (activity == null)
            return;
        View view = activity.getCurrentFocus();
        if (view == null)
            view = activity.getWindow().getDecorView();
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Value of the distance bar's pin for a distance: the pins are whole kilometres.
     */
    public float getIndexValueByDistance(int distance) {
        return distance;
    }

    /**
     * Pin (0 to 11) of the price bar closest to the price, within the configured price range; the
     * last pin when no range is stored.
     */
    public float getIndexValueByPrice(int price) {
        GeneralConfigModel generalConfig = PreferencesUtility.getInstance().getSettingModel() != null
                ? PreferencesUtility.getInstance().getSettingModel().getGeneralConfig() : null;
        if (generalConfig == null || generalConfig.getPrice() == null
                || generalConfig.getPrice().getMax() <= generalConfig.getPrice().getMin())
            return PRICE_LAST_PIN;
        int min = generalConfig.getPrice().getMin();
        int max = generalConfig.getPrice().getMax();
        float pin = Math.round((float) (price - min) * PRICE_LAST_PIN / (max - min));
        return Math.max(0, Math.min(PRICE_LAST_PIN, pin));
    }

    /**
     * The price at value parts of 165 of the range min..max, grouped by thousands. For example
     * value 30 of min 0 and max 1650 gives "300".
     */
    public String getPriceValueFilter(int value, int min, int max) {
        long price = min + (long) (max - min) * value / (PRICE_LAST_PIN * PRICE_PIN_STEP);
        return getHandleDecimalFormattedString(String.valueOf(price));
    }

    /**
     * The distance typed or shown as text, in whole kilometres; 0 when it is not a number.
     */
    public int getDistanceOfTask(String distance) {
        try {
            return Integer.parseInt(convertToEnglishDigits(distance).trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * Labels of the active task filter, in this order: which tasks (available only or all), where
     * (in person or remote; nothing when both), the distance for in-person tasks, the price range
     * (or "any price" when it is the whole configured range) and the keywords when there are some.
     */
    public List<String> getListFilter(TaskFilterInformation taskFilterInformation, TranslationModel translationModel,
                                      CountryInfo countryInfo, GeneralConfigModel generalConfigModel) {
        List<String> filters = new ArrayList<>();
        filters.add(taskFilterInformation.getStatus() == 1 ? translationModel.getAvailableTasksOnly()
                : translationModel.getBtnAllTasks());

        if (taskFilterInformation.getType() == 0) {
            filters.add(translationModel.getBtnInPerson());
            filters.add(taskFilterInformation.getDistance() + "Km");
        } else if (taskFilterInformation.getType() == 1) {
            filters.add(translationModel.getBtnRemotely());
        }

        if (generalConfigModel != null && generalConfigModel.getPrice() != null
                && taskFilterInformation.getMinPrice() == generalConfigModel.getPrice().getMin()
                && taskFilterInformation.getMaxPrice() == generalConfigModel.getPrice().getMax())
            filters.add(translationModel.getAnyPrice());
        else
            filters.add((countryInfo != null && countryInfo.getCurrency_code() != null ? countryInfo.getCurrency_code() + " " : "")
                    + getHandleDecimalFormattedString(String.valueOf(taskFilterInformation.getMinPrice()))
                    + " - " + getHandleDecimalFormattedString(String.valueOf(taskFilterInformation.getMaxPrice())));

        if (taskFilterInformation.getKeywords() != null && !taskFilterInformation.getKeywords().isEmpty())
            filters.add(taskFilterInformation.getKeywords());
        return filters;
    }

    /**
     * Entries of the menu shown before making an offer: label to drawable name, in display order.
     */
    public HashMap<String, String> getListItemMenuAddOffer(Context context, TranslationModel translationModel) {
        HashMap<String, String> menu = new LinkedHashMap<>();
        menu.put(translationModel.getMenuOfferPhone(), "icon_phone");
        menu.put(translationModel.getMenuOfferBank(), "icon_bank");
        menu.put(translationModel.getMenuOfferBirthDate(), "icon_birth_date");
        return menu;
    }

    /**
     * Label of a task status: 0 draft, 1 open, 2 assigned, 3 awaiting payment, 4 awaiting review,
     * 5 completed, anything else finished.
     */
    public String getTaskStatus(Context context, int status, TranslationModel translationModel) {
        switch (status) {
            case 0:
                return translationModel.getBtnTasksDoesntWorks();
            case 1:
                return translationModel.getOpen();
            case 2:
                return translationModel.getBtnAssigned();
            case 3:
                return translationModel.getBtnAwaitingPayment();
            case 4:
                return translationModel.getBtnAwaitingReview();
            case 5:
                return translationModel.getCompleted();
            default:
                return translationModel.getBtnTasksFinished();
        }
    }

    /**
     * The translated names of the chosen time slots, joined by ", ". The slot codes are the ones
     * a task is created with: "BM10" morning, "M10-2" midday, "E2-6" evening, "AN6" night.
     */
    public String getTimeFromListOfTime(Context context, List<String> times, String morning, String midday,
                                        String evening, String night) {
        List<String> names = new ArrayList<>();
        for (String time : times) {
            switch (time) {
                case "BM10":
                    names.add(morning);
                    break;
                case "M10-2":
                    names.add(midday);
                    break;
                case "E2-6":
                    names.add(evening);
                    break;
                case "AN6":
                    names.add(night);
                    break;
                default:
                    break;
            }
        }
        return TextUtils.join(", ", names);
    }

    /**
     * A user without rating (0) shows the "new" label and empty stars; otherwise the rating with
     * one decimal, for example "4.5", and as many stars.
     */
    public void setRateView(float rate, Context context, TextView textView, RatingBar ratingBar, String newLabel) {
        if (rate == 0) {
            textView.setText(newLabel);
            ratingBar.setRating(0);
        } else {
            textView.setText(String.format(Locale.ENGLISH, "%.1f", rate));
            ratingBar.setRating(rate);
        }
    }

    /**
     * For example 80 shows "80% " followed by the translated completion rate label; 0 shows the
     * "no completion rate" text.
     */
    public void setTextCompletionRate(TextView textView, Context context, int completionRate, TranslationModel translationModel) {
        if (completionRate == 0)
            textView.setText(translationModel.getProfileNoCompletionRate());
        else
            textView.setText(completionRate + "% " + translationModel.getCompletionRate());
    }
}
