/*
 * A wallet model read through Gson field names, holding a BigDecimal total, integer points and
 * string balance fields. getTotal is the only accessor that transforms its value, turning the
 * total into a grouped display string with separators chosen by the stored country model. The
 * other getters return the fields unchanged.
 */
package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.StringUtility;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class Wallet implements Serializable {
      @SerializedName("total")
      private BigDecimal total;
   @SerializedName("points")
      private int points;

    @SerializedName("balance")
    private String balance;
    @SerializedName("locked_balance")
    private String lockedBalance;

    /**
     * A null total makes format throw IllegalArgumentException, so the catch path passes the text
     * "null" on to convertToEnglishDigits.
     */
    public String getTotal() {

        try {
            String pattern = "#,###,###.##";
            DecimalFormat decimalFormat = (DecimalFormat)
                    NumberFormat.getNumberInstance(Locale.ENGLISH);
            // Symbols start from the default locale and only the two separators are overridden;
            // they take effect only in the "id" branch.
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setDecimalSeparator(',');
            symbols.setGroupingSeparator('.');

            // Each link of the country chain is null-checked before the next, so a missing model
            // or identifier keeps the English separators.
            if (PreferencesUtility.getInstance().getCountryModel() != null && PreferencesUtility.getInstance().getCountryModel().getIdentifier() != null &&
                    PreferencesUtility.getInstance().getCountryModel().getIdentifier().equals("id")) {
                decimalFormat.setDecimalFormatSymbols(symbols);
            }

            // The pattern groups by three and keeps at most two fraction digits with no trailing
            // zeros: 1234567.5 gives "1,234,567.5", or "1.234.567,5" when the separators are
            // swapped.
            decimalFormat.applyPattern(pattern);
            return StringUtility.getInstance().convertToEnglishDigits( decimalFormat.format(total));
        }
        catch (Exception e){
            // Fallback with no grouping or rounding, for example "1234567.50".
            return StringUtility.getInstance().convertToEnglishDigits(String.valueOf(total));
        }

    }



    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getLockedBalance() {
        return lockedBalance;
    }

    public void setLockedBalance(String lockedBalance) {
        this.lockedBalance = lockedBalance;
    }
}
