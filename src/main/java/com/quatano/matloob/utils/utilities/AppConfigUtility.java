/*
 * Stores the installed app's version in preferences and re-marks the active country in the cached
 * country list, working through the shared PreferencesUtility and ArrayUtility instances.
 */
package com.quatano.matloob.utils.utilities;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.quatano.matloob.data.model.CountryInfo;

import java.util.ArrayList;
import java.util.List;

public class AppConfigUtility {
  private static AppConfigUtility ourInstance = new AppConfigUtility();

  public static AppConfigUtility getInstance() {
    return ourInstance;
  }


  /**
   * Reads this package's versionCode and versionName and stores them under "version_code_stored"
   * and "version_name_stored". Any exception is printed and swallowed, so the caller gets no sign
   * of failure.
   */
  public void saveVersionNameAndCode(Context context) {
    try {
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      int versionCode = packageInfo.versionCode;
      String versionName = packageInfo.versionName;

      PreferencesUtility.getInstance().setIntegerInPreference(context, "version_code_stored", versionCode);
      PreferencesUtility.getInstance().setStringInPreference(context, "version_name_stored", versionName);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Marks as activated only the cached countries whose identifier equals currentCountry, and
   * returns that same list.
   */
  public List<CountryInfo> setCurrentCountryAfterLogin(String currentCountry) {
    ArrayList<CountryInfo> countries = PreferencesUtility.getInstance().getCountries();
    return ArrayUtility.getInstance().updateActivatedPositionCountry(currentCountry, countries);
  }
}
