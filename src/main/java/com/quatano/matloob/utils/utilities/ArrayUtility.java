/*
 * List helpers for the app's models: filtering, index lookup, marking one entry activated, merging
 * flags from an old list into a new one, and building translated menu label lists. Several methods
 * change the passed list and its items in place and return that same list, so callers holding the
 * original see the changes. getListWithActivatedLanguage picks an index and passes it to
 * updateActivatedPositionLanguage.
 */
package com.quatano.matloob.utils.utilities;

import android.content.Context;

import com.quatano.matloob.data.model.AddressInfo;
import com.quatano.matloob.data.model.CountryInfo;
import com.quatano.matloob.data.model.DocumentProfileInfo;
import com.quatano.matloob.data.model.LanguageInfo;
import com.quatano.matloob.data.model.Picture;
import com.quatano.matloob.data.model.ReportConfig;
import com.quatano.matloob.data.model.TranslationModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class ArrayUtility {
  private static ArrayUtility ourInstance = new ArrayUtility();

  public static ArrayUtility getInstance() {
    return ourInstance;
  }

  /**
   * Removes, in place, every picture whose id is not 0, so ids [0, 5, 0] become [0, 0]. A null or
   * empty list is returned unchanged. Removal goes through the iterator so the loop does not throw
   * ConcurrentModificationException.
   */
  public List<Picture> getOnlyLocalStoragePicture(List<Picture> picturesBinder) {
    if (picturesBinder != null && !picturesBinder.isEmpty()) {
      Iterator<Picture> iterator = picturesBinder.iterator();
      while (iterator.hasNext()) {
        Picture image = iterator.next();
        if (image.getId() != 0) {
          iterator.remove();
        }
      }
    }

    return picturesBinder;
  }

  /**
   * Returns the index of the last profile whose id matches, so ids [3, 7, 7] with id 7 give 2.
   * With no match, or with an empty list, it returns 0, the same result as a match at the first
   * index.
   */
  public int getPositionOfSpecificItemId(List<DocumentProfileInfo> documentProfiles, int id) {
    int position = 0;
    for (int i = 0; i < documentProfiles.size(); i++) {
      if (documentProfiles.get(i).getId() == id)
        position = i;
    }
    return position;
  }

  /**
   * Collects the category names in their original order, giving the kind of string list the report
   * spinner adapter takes.
   */
  public List<String> initListStrReportConfig(List<ReportConfig> mCategories) {
    List<String> categories = new ArrayList<>();
    for (ReportConfig category : mCategories) {
      categories.add(category.getName());
    }
    return categories;
  }

  /**
   * Activates only the item at position and deactivates the rest, so position 1 of three items
   * gives [false, true, false]. A position outside the list, such as -1, leaves every item
   * deactivated.
   */
  public List<LanguageInfo> updateActivatedPositionLanguage(int position, List<LanguageInfo> languages) {
    for (int i = 0; i < languages.size(); i++) {
      boolean isActive = i == position;
      languages.get(i).setActivated(isActive);
    }

    return languages;
  }

  public List<CountryInfo> updateActivatedPositionCountry(String identifier, List<CountryInfo> countries) {
    //Activate only the country matching the identifier
    for (CountryInfo countryInfo : countries) {
      // Matching uses equals, so several countries with the same identifier all become active, and
      // a null identifier argument activates none of them.
      boolean isActive = countryInfo.getIdentifier().equals(identifier);
      countryInfo.setActivated(isActive);
    }

    return countries;
  }

  /**
   * Activates the language whose identifier equals currentIdentifierLang, falling back to "en".
   * The loop stops at the first match, and enPosition only records "en" entries seen before that
   * point; it is used only when nothing matched. For [fr, en, ar], "ar" activates index 2 and "de"
   * activates index 1; with neither present, -1 leaves all inactive.
   */
  public List<LanguageInfo> getListWithActivatedLanguage(String currentIdentifierLang, List<LanguageInfo> languages) {
    int position = -1;
    int enPosition = -1;
    for (int i = 0; i < languages.size(); i++) {
      if (languages.get(i).getIdentifier().equals(currentIdentifierLang)) {
        position = i;
        break;
      } else if (languages.get(i).getIdentifier().equals("en")) {
        enPosition = i;
      }
    }

    //Set activated position to current identifier by default en Language
    return updateActivatedPositionLanguage(position > -1 ? position : enPosition, languages);
  }

  /**
   * Copies the activated and dataLoaded flags from each old item onto the new item with the same
   * identifier, changing the new objects themselves. New items with no old match keep their own
   * flags. If several old items share an identifier, the last one's flags win.
   */
  public List<LanguageInfo> mixNewAndOldListLanguage(List<LanguageInfo> newItems, List<LanguageInfo> oldItems) {
    for (LanguageInfo languageInfo : newItems) {
      for (LanguageInfo languageCopy : oldItems) {
        if (languageCopy.getIdentifier().equals(languageInfo.getIdentifier())) {
          languageInfo.setActivated(languageCopy.getActivated());
          languageInfo.setDataLoaded(languageCopy.getDataLoaded());
          newItems.set(newItems.indexOf(languageInfo), languageInfo);
        }
      }
    }

    return newItems;
  }

  /**
   * Builds the connected "more" menu labels as 18 entries in a fixed order, ending with logout;
   * each entry's position in the list follows the order of these calls.
   */
  public ArrayList<String> getMenuMoreConnected(TranslationModel translationModel) {
    ArrayList<String> menuMoreConnected = new ArrayList<>();
    menuMoreConnected.add(translationModel.getMenuControlBoard());
    menuMoreConnected.add(translationModel.getMenuProfile());
    menuMoreConnected.add(translationModel.getGetMatloobCredit());
    menuMoreConnected.add(translationModel.getMenuVerifyProfile());
    menuMoreConnected.add(translationModel.getAccountStatement());
    menuMoreConnected.add(translationModel.getMenuPaymentHistory());
    menuMoreConnected.add(translationModel.getPaymentMethodes());
    menuMoreConnected.add(translationModel.getMenuEvaluations());
    menuMoreConnected.add(translationModel.getMenuNotifications());
    menuMoreConnected.add(translationModel.getMenuLatestNews());
    menuMoreConnected.add(translationModel.getMyReports());
    menuMoreConnected.add(translationModel.getTaskAlert());
    menuMoreConnected.add(translationModel.getLanguage());
    menuMoreConnected.add(translationModel.getMenuSettings());
    menuMoreConnected.add(translationModel.getMenu_contact_us());
    menuMoreConnected.add(translationModel.getMenuHelp());
    menuMoreConnected.add(translationModel.getRateApp());
    menuMoreConnected.add(translationModel.getMenuLogout());

    return menuMoreConnected;
  }

  /**
   * Builds the 11-entry not-connected menu. It leaves out entries such as credit and logout, and
   * puts rate-app before help, the reverse of the connected list.
   */
  public ArrayList<String> getMenuMoreNotConnected(TranslationModel translationModel) {
    ArrayList<String> menuMoreNotConnected = new ArrayList<>();
    menuMoreNotConnected.add(translationModel.getMenuControlBoard());
    menuMoreNotConnected.add(translationModel.getMenuProfile());
    menuMoreNotConnected.add(translationModel.getMenuVerifyProfile());
    menuMoreNotConnected.add(translationModel.getMenuPaymentHistory());
    menuMoreNotConnected.add(translationModel.getMenuEvaluations());
    menuMoreNotConnected.add(translationModel.getMenuNotifications());
    menuMoreNotConnected.add(translationModel.getLanguage());
    menuMoreNotConnected.add(translationModel.getMenuSettings());
    menuMoreNotConnected.add(translationModel.getMenu_contact_us());
    menuMoreNotConnected.add(translationModel.getRateApp());
    menuMoreNotConnected.add(translationModel.getMenuHelp());

    return menuMoreNotConnected;
  }

  /**
   * Builds the four settings labels in a fixed order.
   */
  public ArrayList<String> getMenuSettings(TranslationModel translationModel) {
    ArrayList<String> menuSettings = new ArrayList<>();
    menuSettings.add(translationModel.getMenuSettingsNotifications());
    menuSettings.add(translationModel.getMenuSettingsChangePassword());
    menuSettings.add(translationModel.getMobileNumberVerification());
    menuSettings.add(translationModel.getDeleteAccount());

    return menuSettings;
  }

  /**
   * Returns a one-item list holding a CountryInfo built from the translated country label, with
   * the literal string "null" as its first argument and false as its last. It throws
   * NullPointerException if the translation has no country text.
   */
  public List<CountryInfo> makeFakeItemForHintCountry(Context mContext) {
    TranslationModel translationModel = PreferencesUtility.getInstance().getTranslationModel();
    List<CountryInfo> mItems = new ArrayList<>();
    String hintCountry = translationModel.getCountry();
    Objects.requireNonNull(hintCountry);
    mItems.add(new CountryInfo("null", hintCountry, null, null, null, null, null, false));
    return mItems;
  }

  /**
   * Sets favorite to true on every address in place and returns the same list; set writes each
   * item back at its own index.
   */
  public List<AddressInfo> setAllAddressToFavorite(List<AddressInfo> items) {
    for (int i = 0; i < items.size(); i++) {
      AddressInfo oldItem = items.get(i);
      oldItem.setFavorite(true);
      items.set(i, oldItem);
    }

    return items;
  }


  /**
   * Returns the index of the last country whose identifier equals nameCountry, or -1 when none
   * does, so identifiers [a, b, a] with "a" give 2.
   */
  public int getPositionOfSpecificCountry(List<CountryInfo> countryInfoList, String nameCountry) {
    int position = -1;
    for (int i = 0; i < countryInfoList.size(); i++) {
      if (countryInfoList.get(i).getIdentifier().equals(nameCountry))
        position = i;
    }

    return position;
  }
}
