package com.quatano.matloob.utils.utilities;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatano.matloob.data.model.TranslationModel;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.utils.interfaces.OnLoadingListener;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app language: downloads a language's texts, keeps the selected language and applies its
 * locale to the resources.
 */
public class LanguageUtility {
    public static LanguageUtility instance = new LanguageUtility();

    public static LanguageUtility getInstance() {
        return instance;
    }

    private LanguageUtility() {
    }

    /**
     * The selected language identifier, for example "ar"; "en" until one is selected.
     */
    public String getCurrentLanguage() {
        return PreferencesUtility.getInstance().getSelectedLanguage();
    }

    /**
     * Downloads the texts of the language (language/{language}/messages). A reply with code 200
     * and a data object is stored as the translation model, the language becomes the selected one
     * and its locale is applied, then OnLoadingFinished is called. Any other reply, or no reply,
     * calls OnLoadingFailed and leaves the stored texts and language as they were.
     */
    public void setAndDownloadLanguage(Context context, String language, OnLoadingListener onLoadingListener) {
        WebServiceTasker.getInstance(context).getAllAppMessages(language, new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject body = response.body();
                if (body != null && body.has("code") && body.get("code").getAsInt() == 200
                        && body.has("data") && body.get("data").isJsonObject()) {
                    TranslationModel translationModel = new Gson().fromJson(body.get("data"), TranslationModel.class);
                    PreferencesUtility.getInstance().saveTranslationModel(
                            ParseUtility.getInstance().convertTranslationModelToJson(translationModel));
                    PreferencesUtility.getInstance().setSelectedLanguage(language);
                    setConfigLanguage(context, language);
                    onLoadingListener.OnLoadingFinished();
                } else {
                    onLoadingListener.OnLoadingFailed();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                onLoadingListener.OnLoadingFailed();
            }
        });
    }

    /**
     * Applies the language's locale, and so its text direction, to the context's resources and
     * makes it the default locale.
     */
    public void setConfigLanguage(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
