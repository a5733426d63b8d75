package com.quatano.matloob.utils.utilities;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.quatano.matloob.data.model.CategoryModel;
import com.quatano.matloob.data.model.CountryInfo;
import com.quatano.matloob.data.model.GalleryModel;
import com.quatano.matloob.data.model.Region;
import com.quatano.matloob.data.model.ReplyOfferInformation;
import com.quatano.matloob.data.model.ReviewModel;
import com.quatano.matloob.data.model.SettingsModel;
import com.quatano.matloob.data.model.Skills;
import com.quatano.matloob.data.model.TasksInformation;
import com.quatano.matloob.data.model.TranslationModel;
import com.quatano.matloob.data.model.UserInfoModel;
import com.quatano.matloob.data.model.UserInformation;
import com.quatano.matloob.data.model.UserReviewsStars;
import com.quatano.matloob.data.model.Wallet;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared through getInstance and created on the first call. Every method builds its own Gson, so
 * no parser state carries over between calls.
 */
public class ParseUtility {
    private static ParseUtility ourInstance;


    public static ParseUtility getInstance() {
        if (ourInstance == null) {
            ourInstance = new ParseUtility();
        }
        return ourInstance;
    }

    /**
     * Get Region list from the assets json file
     *
     * @return ArrayList<Region>
     */
    public ArrayList<Region> getRegionListFromAssets(Context context) {
        ArrayList<Region> mRegionArrayList = new ArrayList<>();
        try {
            // Reads the whole asset into one buffer sized by available(), then decodes it as UTF-8
            // JSON into a Region list.
            InputStream inputStream = context.getAssets().open("region_selection.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            Type listType = new TypeToken<List<Region>>() {
            }.getType();
            mRegionArrayList = new Gson().fromJson(new String(buffer, "UTF-8"), listType);

        } catch (IOException ex) {
            // On IOException the caller gets an empty list, not null.
            mRegionArrayList = new ArrayList<>();
            ex.printStackTrace();
        }
        return mRegionArrayList;
    }

    /**
     * Parse JsonObject to ReplyOfferInformation model
     *
     * @param data JsonObject
     * @return ReplyOfferInformation
     */
    public ReplyOfferInformation parseDataToReplyOfferInformation(JsonObject data) {
        // The adapter is registered for both Boolean and boolean, so fields of either type accept
        // 0/1. Default Gson rejects a number where a boolean is expected.
        return new GsonBuilder()
                .registerTypeAdapter(Boolean.class, getBooleanAsIntAdapter())
                .registerTypeAdapter(Boolean.TYPE, getBooleanAsIntAdapter()).create().fromJson(data,
                        ReplyOfferInformation.class);
    }

    /**
     * Parse JsonObject to TasksInformation model
     *
     * @param data JsonObject
     * @return TasksInformation
     */
    public TasksInformation parseDataToTaskInfo(JsonObject data) {
        // Same boolean handling as parseDataToReplyOfferInformation.
        return new GsonBuilder()
                .registerTypeAdapter(Boolean.class, getBooleanAsIntAdapter())
                .registerTypeAdapter(Boolean.TYPE, getBooleanAsIntAdapter()).create().fromJson(data,
                        TasksInformation.class);
    }

    /**
     * Parse JsonObject to Wallet model
     *
     * @param data JsonObject
     * @return Wallet
     */
    public Wallet parseDataToWalletInfo(JsonObject data) {
        // Same boolean handling as parseDataToReplyOfferInformation.
        return new GsonBuilder()
                .registerTypeAdapter(Boolean.class, getBooleanAsIntAdapter())
                .registerTypeAdapter(Boolean.TYPE, getBooleanAsIntAdapter()).create().fromJson(data,
                        Wallet.class);
    }

    /**
     * Create new instance of TypeAdapter<boolean>
     *
     * @return TypeAdapter
     */
    public TypeAdapter<Boolean> getBooleanAsIntAdapter() {
        // Reads booleans sent as true/false, numbers or strings. Writes them back as plain
        // true/false, so output never uses 0/1.
        return new TypeAdapter<Boolean>() {
            @Override
            public void write(JsonWriter out, Boolean value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    out.value(value);
                }
            }

            @Override
            public Boolean read(JsonReader in) throws IOException {
                JsonToken peek = in.peek();
                switch (peek) {
                    case BOOLEAN:
                        return in.nextBoolean();
                    case NULL:
                        in.nextNull();
                        return null;
                    case NUMBER:
                        // Any nonzero integer is true: 1 or -1 gives true and 0 gives false. A
                        // fractional number such as 1.5 makes nextInt throw NumberFormatException.
                        return in.nextInt() != 0;
                    case STRING:
                        // Only "true", in any letter case, gives true, so the string "1" gives
                        // false.
                        return Boolean.parseBoolean(in.nextString());
                    default:
                        // Arrays and objects land here and abort the whole parse.
                        throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + peek);
                }
            }
        };
    }

    /**
     * Expects the user object under "user", with the counters and reviews as its siblings at the
     * top level. Each counter key must be present, because get returns null and the getAs call
     * then throws. Plain Gson is used here, so 0/1 booleans inside the user are not converted the
     * way the methods above convert them.
     */
    public UserInformation parseUserWithRelatedParam(JsonObject translate) {
        UserInformation userInformation = new Gson().fromJson(translate.get("user"), UserInformation.class);
        // The tasker key is spelled "completion_rater_tasker", unlike its poster counterpart. It
        // has to match the payload exactly.
        userInformation.setCompletionRateTasker(translate.get("completion_rater_tasker").getAsDouble());
        userInformation.setCompletionRatePoster(translate.get("completion_rate_poster").getAsDouble());
        userInformation.setCompletedTaskTasker(translate.get("completed_task_tasker").getAsInt());
        userInformation.setCompletedTaskPoster(translate.get("completed_task_poster").getAsInt());
        userInformation.setTaskerStars(new Gson().fromJson(translate.get("tasker_stars"), UserReviewsStars.class));
        userInformation.setPosterStars(new Gson().fromJson(translate.get("poster_stars"), UserReviewsStars.class));
        // One list type serves both review lists.
        Type listType = new TypeToken<List<ReviewModel>>() {
        }.getType();
        userInformation.setReviewsPoster(new Gson().fromJson(translate.get("reviews_poster"), listType));
        userInformation.setReviewsTasker(new Gson().fromJson(translate.get("reviews_tasker"), listType));
        return userInformation;
    }

    /**
     * Take to serialize the skills model to json
     *
     * @param skillsList ArrayList<Skills> skills
     * @return skills json string
     */
    public String convertSkillsToJson(ArrayList<Skills> skillsList) {
        // Returns null only when Gson throws, while a null list serializes to the string "null".
        // The other convert methods below follow the same rule.
        String json = null;
        try {
            json = new Gson().toJson(skillsList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Convert portfolio gallery list to json string
     *
     * @param galleryList The gallery list
     * @return Return json string
     */
    public String convertPortofolioToJsonString(ArrayList<GalleryModel> galleryList) {
        String json = null;
        try {
            json = new Gson().toJson(galleryList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Convert arraylist of images to json string
     *
     * @param images images array
     * @return Return json string
     */
    public String convertImagesToJsonString(ArrayList<String> images) {
        String json = null;
        try {
            json = new Gson().toJson(images);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Convert json string to a list of CategoryModel
     *
     * @param value String json
     * @return ArrayList<CategoryModel>
     */
    public ArrayList<CategoryModel> parseToCategoriesList(String value) {
        // Returns null for malformed JSON, and also for null or empty input, which Gson maps to
        // null.
        ArrayList<CategoryModel> categories = null;
        try {
            categories = new Gson().fromJson(value, new TypeToken<ArrayList<CategoryModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return categories;
    }

    /**
     * Convert categories list to json string
     *
     * @param categories The list of categories
     * @return Json string
     */
    public String convertCategoriesToJsonString(ArrayList<CategoryModel> categories) {
        String json = null;
        try {
            json = new Gson().toJson(categories);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Convert UserInfoModel to json string
     *
     * @param userInfoModel UserInfoModel
     * @return Json of UserInfoModel
     */
    public String convertUserInfoToJson(UserInfoModel userInfoModel) {
        String json = null;
        try {
            json = new Gson().toJson(userInfoModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Convert CountryInfo list to json string
     *
     * @param countries CountryInfo list
     * @return Json of the list
     */
    public String convertCountriesToJsonString(ArrayList<CountryInfo> countries) {
        String json = null;
        try {
            json = new Gson().toJson(countries);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Convert country model to json string
     *
     * @param countryModel The country model
     * @return return json string
     */
    public String convertCountryModelToJson(CountryInfo countryModel) {
        String json = null;
        try {
            json = new Gson().toJson(countryModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Take to serialize the translation model to json
     *
     * @param translationModel TranslationModel The translation model
     * @return translation json string
     */
    public String convertTranslationModelToJson(TranslationModel translationModel) {
        String json = null;
        try {
            json = new Gson().toJson(translationModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Take to serialize the settings model to json
     *
     * @param settingsModel SettingsModel
     * @return json string
     */
    public String convertSettingModelToJson(SettingsModel settingsModel) {
        String json = null;
        try {
            json = new Gson().toJson(settingsModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Take to serialize the arraylist of tips to json
     *
     * @param tips ArrayList<String> tips
     * @return tips json string
     */
    public String convertTipsToJsonString(ArrayList<String> tips) {
        String json = null;
        try {
            json = new Gson().toJson(tips);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    public String convertUserModelToJson(UserInformation userModel) {
        String json = null;
        try {
            json = new Gson().toJson(userModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
}
