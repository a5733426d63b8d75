/*
 * Stand-in for the app's backend, which can't be had here: the configuration endpoints of the
 * stand-in server. app_config/supported_countries lists the countries (CountryInfo);
 * app_config/country/{country} answers the settings of one country in the language of the "lang"
 * header (SettingsModel: general_config, fees, categories, report_config, languages, delivery,
 * document_group_types); language/{language}/messages answers every TranslationModel text in that
 * language (Texts). The country and category data below are this stand-in's own.
 */
package backendstub;

import static backendstub.BackendServer.error;
import static backendstub.BackendServer.obj;
import static backendstub.BackendServer.ok;
import static backendstub.BackendServer.route;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ConfigRoutes {

    /** Android version code the app carries (ApiMatloob's version-code header); more forces an update. */
    static final int APP_VERSION_ANDROID = 53;
    /** The Android version the server announces (general_config.app_version_android); reset with the state. */
    private static int serverAppVersionAndroid = APP_VERSION_ANDROID;
    static final List<String> LANGUAGES = Arrays.asList("en", "ar");

    static final class Country {
        final String id, name, nameAr, currencyName, currencyCode, currencySymbol;
        /** The support number "Contact us" opens in WhatsApp (general_config.whatsapp). */
        final String whatsapp;
        final boolean delivery;
        final double countryFee, maxPrice, maxFee;
        final String[] tips;

        Country(String id, String name, String nameAr, String currencyName, String currencyCode, String currencySymbol,
                String whatsapp, boolean delivery, double countryFee, double maxPrice, double maxFee, String... tips) {
            this.id = id;
            this.whatsapp = whatsapp;
            this.name = name;
            this.nameAr = nameAr;
            this.currencyName = currencyName;
            this.currencyCode = currencyCode;
            this.currencySymbol = currencySymbol;
            this.delivery = delivery;
            this.countryFee = countryFee;
            this.maxPrice = maxPrice;
            this.maxFee = maxFee;
            this.tips = tips;
        }
    }

    static final Map<String, Country> COUNTRIES = new LinkedHashMap<>();

    static {
        add(new Country("sa", "Saudi Arabia", "السعودية", "Saudi riyal", "SAR", "SAR", "966500000000", true, 15, 10000, 500, "5", "10", "20"));
        add(new Country("id", "Indonesia", "إندونيسيا", "Indonesian rupiah", "IDR", "Rp", "6281000000000", true, 11, 10000000, 500000, "5000", "10000", "20000"));
    }

    private static void add(Country c) {
        COUNTRIES.put(c.id, c);
    }

    /** id, English name, Arabic name, delivery category */
    private static final String[][] CATEGORIES = {
            {"1", "Cleaning", "تنظيف", "0"},
            {"2", "Delivery", "توصيل", "1"},
            {"3", "Moving", "نقل أثاث", "0"},
            {"4", "Repairs", "صيانة وإصلاح", "0"},
            {"5", "Design", "تصميم", "0"},
            {"6", "Writing and translation", "كتابة وترجمة", "0"},
    };

    /** id, English, Arabic, sections it applies to */
    private static final String[][] REPORT_REASONS = {
            {"1", "Spam or advertising", "رسائل مزعجة أو إعلانات", "TASK,OFFER,QUESTION,REPLY,USER,PORTFOLIO"},
            {"2", "Offensive or abusive content", "محتوى مسيء", "TASK,OFFER,QUESTION,REPLY,USER,PORTFOLIO"},
            {"3", "Fraud or scam", "احتيال", "TASK,OFFER,USER"},
            {"4", "Copied work", "عمل منسوخ", "PORTFOLIO"},
            {"5", "Other", "أخرى", "TASK,OFFER,QUESTION,REPLY,USER,PORTFOLIO"},
    };

    private ConfigRoutes() {
    }

    /** Sets the Android version the server announces from now on, as when a new build is published. */
    public static void setAppVersionAndroid(int version) {
        synchronized (BackendServer.STORE) {
            serverAppVersionAndroid = version;
        }
    }

    static void register() {
        Store.CLEAR_HOOKS.add(() -> serverAppVersionAndroid = APP_VERSION_ANDROID);
        route("GET", "app_config/supported_countries", ConfigRoutes::supportedCountries);
        route("GET", "app_config/country/{country}", ConfigRoutes::countryConfig);
        route("GET", "language/{language}/messages", ConfigRoutes::messages);
    }

    static Country country(String id) {
        return id == null ? null : COUNTRIES.get(id.trim().toLowerCase(Locale.ROOT));
    }

    static String requireCountry(String id) throws BackendServer.ApiException {
        Country c = country(id);
        if (c == null) throw error(400, "The selected country is not supported.");
        return c.id;
    }

    private static String supportedLanguage(String lang) {
        return LANGUAGES.contains(lang) ? lang : "en";
    }

    static JsonObject languageJson(String id, boolean activated) {
        return obj("identifier", id, "name", id.equals("ar") ? "العربية" : "English", "icon", "",
                "activated", activated, "dataLoaded", false, "version", Texts.VERSION);
    }

    /** A country as CountryInfo reads it, or null. Every country offers en and ar and starts in en. */
    static JsonObject countryJson(String id, String lang) {
        Country c = country(id);
        if (c == null) return null;
        return obj("identifier", c.id, "name", lang.equals("ar") ? c.nameAr : c.name, "flag", null,
                "currency_symbol", c.currencySymbol, "currency_name", c.currencyName, "currency_code", c.currencyCode,
                "default_language", languageJson("en", false), "activated", false);
    }

    /** The categories a country offers (TasksCategoryInformation: id, name, is_delivery), for the task endpoints. */
    static JsonArray categoriesJson(String countryId, String lang) {
        JsonArray out = new JsonArray();
        Country c = country(countryId);
        if (c == null) return out;
        for (String[] cat : CATEGORIES) {
            boolean delivery = cat[3].equals("1");
            if (delivery && !c.delivery) continue;
            out.add(obj("id", Integer.parseInt(cat[0]), "name", supportedLanguage(lang).equals("ar") ? cat[2] : cat[1],
                    "is_delivery", delivery));
        }
        return out;
    }

    /** One category of a country, or null when the country does not offer it. */
    static JsonObject categoryJson(String countryId, int categoryId, String lang) {
        for (com.google.gson.JsonElement e : categoriesJson(countryId, lang))
            if (e.getAsJsonObject().get("id").getAsInt() == categoryId) return e.getAsJsonObject();
        return null;
    }

    /** Whether a report reason exists and applies to a section (TASK, OFFER, QUESTION, REPLY, USER, PORTFOLIO). */
    static boolean isReportReason(int reasonId, String section) {
        for (String[] rr : REPORT_REASONS)
            if (Integer.parseInt(rr[0]) == reasonId) return Arrays.asList(rr[3].split(",")).contains(section);
        return false;
    }

    // GET app_config/supported_countries
    private static BackendServer.Reply supportedCountries(BackendServer.Request r) {
        String lang = supportedLanguage(r.lang());
        JsonArray list = new JsonArray();
        for (String id : COUNTRIES.keySet()) list.add(countryJson(id, lang));
        return ok(list, "Supported countries");
    }

    // GET app_config/country/{country}, header lang
    private static BackendServer.Reply countryConfig(BackendServer.Request r) throws BackendServer.ApiException {
        Country c = country(requireCountry(r.var("country")));
        String lang = supportedLanguage(r.lang());
        boolean ar = lang.equals("ar");

        JsonArray categories = categoriesJson(c.id, lang);
        JsonArray reasons = new JsonArray();
        for (String[] rr : REPORT_REASONS)
            reasons.add(obj("id", Integer.parseInt(rr[0]), "name", ar ? rr[2] : rr[1], "section", rr[3]));
        JsonArray languages = new JsonArray();
        for (String l : LANGUAGES) languages.add(languageJson(l, l.equals(lang)));
        JsonArray fees = new JsonArray();
        double step = c.maxPrice / 20;
        fees.add(obj("min", 0, "max", step, "percent", 20));
        fees.add(obj("min", step, "max", step * 5, "percent", 15));
        fees.add(obj("min", step * 5, "max", c.maxPrice, "percent", 10));

        JsonObject general = obj(
                "filter_distance", obj("min", 1, "max", 100),
                "filter_price", obj("min", c.maxPrice / 1000, "max", c.maxPrice),
                "app_version_android", serverAppVersionAndroid,
                "whatsapp", c.whatsapp, "facebook", "", "instagram", "", "twitter", "",
                "task_complete_tips", Arrays.asList(c.tips));
        JsonObject data = obj(
                "report_config", reasons,
                "general_config", general,
                "fees", obj("country_fee", c.countryFee, "country_fee_included", false,
                        "maatloob_service_fee", fees, "max_fee", c.maxFee),
                "categories", categories,
                "languages", languages,
                "delivery", c.delivery ? 1 : 0,
                "document_group_types", Arrays.asList("service_provider", "delivery", "company"));
        return ok(data, ar ? "إعدادات " + c.nameAr : "Settings of " + c.name);
    }

    // GET language/{language}/messages
    private static BackendServer.Reply messages(BackendServer.Request r) throws BackendServer.ApiException {
        String lang = r.var("language").toLowerCase(Locale.ROOT);
        if (!LANGUAGES.contains(lang)) throw error(400, "The selected language is not supported.");
        return ok(Texts.messages(lang), lang.equals("ar") ? "الرسائل" : "Messages");
    }
}
