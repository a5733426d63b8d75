package com.quatano.matloob.utils.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatano.matloob.data.model.CountryInfo;
import com.quatano.matloob.data.model.SettingsModel;
import com.quatano.matloob.data.model.TranslationModel;
import com.quatano.matloob.data.model.UserInfoModel;
import com.quatano.matloob.data.model.UserInformation;

import java.util.ArrayList;

/**
 * Preference utility class this will handle all app preferences
 */
public class PreferencesUtility {
    /**
     * File name of the backing SharedPreferences. Changing it leaves every stored value behind in
     * the old file.
     */
    public static final String MyPREFERENCES = "PreferenceMAATLOOB";
    static PreferencesUtility instance = null;
    private static PreferencesUtility ourInstance = new PreferencesUtility();

    private PreferencesUtility() {

    }

    /**
     * Hands out the lazily created instance. initializePreferences must run first, because every
     * getter and setter dereferences appPreference, which stays null until then.
     */
    public static PreferencesUtility getInstance() {
        if (instance == null) {
            instance = new PreferencesUtility();
        }
        return instance;
    }

    SharedPreferences appPreference;

    SharedPreferences.Editor preferenceEditor;

    /**
     * These strings are the stored keys, so renaming one loses its saved value. A few keys
     * ("latlng", "unseen", "Payment", "user_info") are written inline rather than here.
     */
    private String
            CountryModel_PREF = "CountryModel",
            Countries_PREF = "Countries",
            TranslationModel_PREF = "TranslationModel",
            SettingModel_PREF = "SettingsModel",
            Language_PREF = "language",
            Tips_PREF = "tips",
            Code_PREF = "code",
            TokenAuthorization_PREF = "TokenAuthorization",
            UserModel_PREF = "UserModel",
            ProfilePrompt_PREF = "profile_prompt",
            AddServicePrompt_PREF = "add_service_prompt",
            MyTasksPrompt_PREF = "my_tasks_prompt",
            JobsPrompt_PREF = "jobs_prompt",
            App_Used_Count_PREF = "appUsedCount",
            IS_APP_RATED_PREF = "is_app_rated";

    /**
     * Will initialize the shared preference object
     *
     * @param cntext Context
     */
    public void initializePreferences(Context cntext) {
        // Mode 0 is Context.MODE_PRIVATE.
        appPreference = cntext.getSharedPreferences(MyPREFERENCES, 0);
    }


    /**
     * Will save the tokenAuthorization
     *
     * @param tokenAuthorization
     */
    public void setTokenAuthorization(String tokenAuthorization) {
        // commit writes synchronously and its boolean result is ignored. The prompt setters,
        // setCountries and setIsAppRated use apply instead, which returns before the write reaches
        // disk.
        preferenceEditor = appPreference.edit();
        preferenceEditor.putString(TokenAuthorization_PREF, tokenAuthorization);
        preferenceEditor.commit();
    }

    /**
     * Will  get tokenAuthorization
     *
     * @return tokenAuthorization
     */
    public String getTokenAuthorization() {
        // Returns "" when the key is absent, unlike getStringFromPreference, which returns null.
        return appPreference.getString(TokenAuthorization_PREF, "");
    }

    /**
     * Will  save string in preference
     *
     * @param context Context
     * @param key     String
     * @param val     String
     */
    public void setStringInPreference(Context context, String key, String val) {
        preferenceEditor = appPreference.edit();
        preferenceEditor.putString(key, val);
        preferenceEditor.commit();
    }

    /**
     * Will  get string from prefernce
     *
     * @param mContext
     * @param key
     * @return string value
     */
    public String getStringFromPreference(Context mContext, String key) {
        return appPreference.getString(key, null);
    }

    /**
     * Will  save interger to  preference
     *
     * @param context
     * @param key
     */
    public void setIntegerInPreference(Context context, String key, int val) {
        preferenceEditor = appPreference.edit();
        preferenceEditor.putInt(key, val);
        preferenceEditor.commit();
    }

    /**
     * Will  get inegter from preference
     *
     * @param mContext
     * @param key
     * @return integer value, 0 if missing
     */
    public int getIntegerFromPreference(Context mContext, String key) {
        // A missing key also gives 0, so a stored 0 and an absent key look the same.
        int result = appPreference.getInt(key, 0);
        return result;
    }


    public void setUserLatlng(Context context, LatLng latLng) {
        preferenceEditor = appPreference.edit();
        // Stored as Gson JSON of the LatLng fields, e.g. {"latitude":24.7,"longitude":46.6}.
        String u = new Gson().toJson(latLng);
        preferenceEditor.putString("latlng", u);
        preferenceEditor.commit();
    }

    public LatLng getUserLatlng(Context context) {
        // With nothing stored, the "" default makes Gson return null, so callers must handle a
        // null LatLng.
        LatLng latLng = new Gson().fromJson(appPreference.getString("latlng", ""), LatLng.class);
        return latLng;
    }

    public void setUnseenCount(Context context, int unseen) {
        preferenceEditor = appPreference.edit();
        preferenceEditor.putInt("unseen", unseen);
        preferenceEditor.commit();
    }

    public int getUnseenCount(Context context) {
        int unseen = appPreference.getInt("unseen", 0);
        return unseen;
    }


    /**
     * Will save the selected language
     *
     * @param language
     */
    public void setSelectedLanguage(String language) {
        preferenceEditor = appPreference.edit();
        preferenceEditor.putString(Language_PREF, language);
        preferenceEditor.commit();
    }

    /**
     * Will  get the selected language
     *
     * @return selected language, "en" by default
     */
    public String getSelectedLanguage() {
        return appPreference.getString(Language_PREF, "en");
    }

    /**
     * Will save the supported payment
     *
     * @param method
     */
    public void setSupportedPaymentMethods(String method) {
        preferenceEditor = appPreference.edit();
        // Stored exactly as given. getSupportedPaymentMethods expects a JSON array string such as
        // ["cash","card"].
        preferenceEditor.putString("Payment", method);
        preferenceEditor.commit();
    }

    /**
     * Will  get the supported payment
     *
     * @return list of supported payment methods
     */
    public ArrayList<String> getSupportedPaymentMethods(Context context) {
        // Returns null when nothing is stored or when "" was saved.
        return new Gson().fromJson(appPreference.getString("Payment", ""), new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    /**
     * Set is show profile prompt
     *
     * @param value Boolean
     */
    public void setShowProfilePrompt(Context context, boolean value) {
        // Writes only when context is non-null; context is used for nothing else.
        if (context != null) {
            preferenceEditor = appPreference.edit();
            preferenceEditor.putBoolean(ProfilePrompt_PREF, value).apply();
        }
    }

    /**
     * Will get is show profile prompt
     *
     * @return boolean
     */
    public boolean getIsShowProfilePrompt() {
        return appPreference.getBoolean(ProfilePrompt_PREF, false);
    }

    /**
     * Set is show add service prompt
     *
     * @param value Boolean
     */
    public void setShowAddServicePrompt(Context context, boolean value) {
        if (context != null) {
            preferenceEditor = appPreference.edit();
            preferenceEditor.putBoolean(AddServicePrompt_PREF, value).commit();
        }
    }

    /**
     * Will get is show add service prompt
     *
     * @return boolean
     */
    public boolean getIsShowAddServicePrompt() {
        return appPreference.getBoolean(AddServicePrompt_PREF, false);
    }

    /**
     * Will set is show my tasks prompt
     *
     * @param value boolean
     */
    public void setShowMyTasksPrompt(Context context, boolean value) {
        if (context != null) {
            preferenceEditor = appPreference.edit();
            preferenceEditor.putBoolean(MyTasksPrompt_PREF, value).apply();
        }
    }

    /**
     * Will get is show my tasks prompt
     *
     * @return boolean
     */
    public boolean getIsShowMyTasksPrompt() {
        return appPreference.getBoolean(MyTasksPrompt_PREF, false);
    }

    /**
     * Will set is show jobs prompt
     *
     * @param value boolean
     */
    public void setShowJobsPrompt(Context context, boolean value) {
        if (context != null) {
            preferenceEditor = appPreference.edit();
            preferenceEditor.putBoolean(JobsPrompt_PREF, value).apply();
        }
    }

    /**
     * Will get is show jobs prompt
     *
     * @return boolean
     */
    public boolean getIsShowJobsPrompt() {
        return appPreference.getBoolean(JobsPrompt_PREF, false);
    }

    /**
     * Will save invited code
     *
     * @param code
     */
    public void setInvitedCode(String code) {
        preferenceEditor = appPreference.edit();
        preferenceEditor.putString(Code_PREF, code);
        preferenceEditor.commit();
    }

    /**
     * Will  get invited code
     *
     * @return invited code
     */
    public String getInvitedCode() {
        return appPreference.getString(Code_PREF, "");
    }

    /**
     * Will get user info
     *
     * @return UserInfoModel
     */
    public UserInfoModel getUserInfo() {
        // Like the other model getters, returns null when the stored string is absent or "", which
        // includes after clearUserData.
        return new Gson().fromJson(appPreference.getString("user_info", ""), new TypeToken<UserInfoModel>() {
        }.getType());
    }

    /**
     * Will save user info
     *
     * @param user_model user info json string
     */
    public void setUserInfo(String user_model) {
        preferenceEditor = appPreference.edit();
        preferenceEditor.putString("user_info", user_model);
        preferenceEditor.commit();
    }

    /**
     * Will save Tips values
     *
     * @param tips tips json string
     */
    public void setTipsValues(String tips) {
        preferenceEditor = appPreference.edit();
        preferenceEditor.putString(Tips_PREF, tips);
        preferenceEditor.commit();
    }

    /**
     * Will  get Tips values
     *
     * @return getTips
     */
    public ArrayList<String> getTipsValues() {
        return new Gson().fromJson(appPreference.getString(Tips_PREF, ""), new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    /**
     * Will save Countries
     *
     * @param countries
     */
    public void setCountries(String countries) {
        preferenceEditor = appPreference.edit();
        preferenceEditor.putString(Countries_PREF, countries);
        preferenceEditor.apply();
    }

    /**
     * Will  get Countries
     *
     * @return ArrayList<CountryInfo>
     */
    public ArrayList<CountryInfo> getCountries() {
        return new Gson().fromJson(appPreference.getString(Countries_PREF, ""), new TypeToken<ArrayList<CountryInfo>>() {
        }.getType());
    }

    /**
     * Will get CountryModel
     *
     * @return CountryInfo
     */
    public CountryInfo getCountryModel() {
        return new Gson().fromJson(appPreference.getString(CountryModel_PREF, ""), new TypeToken<CountryInfo>() {
        }.getType());
    }

    /**
     * Will save CountryModel
     *
     * @param countryModel country model json string
     */
    public void saveCountryModel(String countryModel) {
        preferenceEditor = appPreference.edit();
        preferenceEditor.putString(CountryModel_PREF, countryModel);
        preferenceEditor.commit();
    }


    /**
     * Will get TranslationModel
     *
     * @return TranslationModel
     */
    public TranslationModel getTranslationModel() {
        return new Gson().fromJson(appPreference.getString(TranslationModel_PREF, ""),
                new TypeToken<TranslationModel>() {
                }.getType());
    }

    /**
     * Will save TranslationModel
     *
     * @param translationModel translation model json string
     */
    public void saveTranslationModel(String translationModel) {
        preferenceEditor = appPreference.edit();
        preferenceEditor.putString(TranslationModel_PREF, translationModel);
        preferenceEditor.commit();
    }

    /**
     * Will get SettingsModel
     *
     * @return SettingsModel
     */
    public SettingsModel getSettingModel() {
        return new Gson().fromJson(appPreference.getString(SettingModel_PREF, ""), new TypeToken<SettingsModel>() {
        }.getType());
    }

    /**
     * Will save SettingsModel
     *
     * @param settingsModel settings model json string
     */
    public void saveSettingsModel(String settingsModel) {
        preferenceEditor = appPreference.edit();
        preferenceEditor.putString(SettingModel_PREF, settingsModel);
        preferenceEditor.commit();
    }

    /**
     * Will get User model
     *
     * @return UserInformation
     */
    public UserInformation getUserModel() {
        return new Gson().fromJson(appPreference.getString(UserModel_PREF, ""), new TypeToken<UserInformation>() {
        }.getType());
    }

    /**
     * Will save user model
     *
     * @param user_model user model json string
     */
    public void setUserModel(String user_model) {
        preferenceEditor = appPreference.edit();
        preferenceEditor.putString(UserModel_PREF, user_model);
        preferenceEditor.commit();
    }

    /**
     * Will set app used count
     *
     * @param value int value
     */
    public void setAppUsedCount(int value) {
        preferenceEditor = appPreference.edit();
        preferenceEditor.putInt(App_Used_Count_PREF, value);
        preferenceEditor.commit();
    }

    /**
     * Will get app used count
     */
    public int getAppUsedCount() {
        return appPreference.getInt(App_Used_Count_PREF, 0);
    }

    /**
     * Set is app rated
     *
     * @param value Boolean
     */
    public void setIsAppRated(Context context, boolean value) {
        if (context != null) {
            preferenceEditor = appPreference.edit();
            preferenceEditor.putBoolean(IS_APP_RATED_PREF, value).apply();
        }
    }

    /**
     * Will get is app rated
     *
     * @return boolean
     */
    public boolean getIsAppRated() {
        return appPreference.getBoolean(IS_APP_RATED_PREF, false);
    }

    /**
     * Overwrites the values with "" rather than removing the keys. Afterwards
     * getTokenAuthorization and getInvitedCode return "", while getUserInfo and getUserModel
     * return null. Language, country, translation, settings, counters and prompt flags are kept.
     */
    public void clearUserData() {
        setInvitedCode("");
        setUserInfo("");
        setUserModel("");
        setInvitedCode("");
        setTokenAuthorization("");
    }
}
