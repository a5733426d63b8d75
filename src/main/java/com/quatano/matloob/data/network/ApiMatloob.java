/*
 * Declares the app's HTTP API as a Retrofit service interface, together with the shared clients
 * that carry its calls. The constant fields build two OkHttp clients and two Retrofit instances on
 * one base URL. One client runs an interceptor that adds language, country, bearer-token and
 * version headers, reading the language and preference singletons each time a request runs; the
 * other client only logs. Each abstract method maps one endpoint to a Call whose response body
 * Gson parses, almost always into a JsonObject tree. A token or language change therefore applies
 * to the next call without rebuilding any client.
 */
package com.quatano.matloob.data.network;

import com.google.gson.JsonObject;
import com.quatano.matloob.data.model.ProfileResponseModel;
import com.quatano.matloob.data.model.SettingsModel;
import com.quatano.matloob.utils.utilities.LanguageUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Interface fields are implicitly public static final, so the clients and Retrofit instances below
 * are built once, when the interface is first initialized, and every caller shares them.
 */
public interface ApiMatloob {


    /**
     * The matloob.api.url system property is read once, at interface initialization, and replaces
     * the default when set. Retrofit rejects a base URL whose path doesn't end in "/", so an
     * override must keep the trailing slash. The relative endpoint paths below then resolve under
     * that path, so "login" becomes ".../api/v1.0/login".
     */
    String API_URL = System.getProperty("matloob.api.url", "https://api.taskapp.example/api/v1.0/");
    // Adds language, country, authorization and app version headers to every request
    Interceptor interceptor = new Interceptor() {
        // Runs for every request made through okHttpClient after Retrofit has already applied the
        // method's own @Header values, so it sees those values and can overwrite or drop them.
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request original = chain.request();

            // newBuilder starts from the URL, method, headers and body that Retrofit produced, so
            // the request differs from it only by the header changes below.
            Request.Builder requestBuilder = original.newBuilder();

            // getCurrentLanguage is called again for each request; a null or empty result falls
            // back to "en". addHeader appends rather than replaces, so any lang value the method
            // already set stays on the request.
            if (LanguageUtility.getInstance().getCurrentLanguage() != null && !LanguageUtility.getInstance().getCurrentLanguage().isEmpty())
                requestBuilder.addHeader("lang", LanguageUtility.getInstance().getCurrentLanguage());
            else
                requestBuilder.addHeader("lang", "en");

            // The header is added only when both the country model and its identifier are
            // non-null; an empty identifier passes this check and is sent as is.
            if (PreferencesUtility.getInstance().getCountryModel() != null && PreferencesUtility.getInstance().getCountryModel().getIdentifier() != null) {
                requestBuilder.addHeader("country", PreferencesUtility.getInstance().getCountryModel().getIdentifier());
            }

            // With a non-empty stored token, header() replaces any Authorization value the method
            // passed as a parameter, so on this client the stored token wins; a stored token "abc"
            // is sent as "Bearer abc".
            if (PreferencesUtility.getInstance().getTokenAuthorization() != null && !PreferencesUtility.getInstance().getTokenAuthorization().isEmpty()) {
                requestBuilder.header("Authorization", "Bearer "
                        + PreferencesUtility.getInstance().getTokenAuthorization());
            } else {
                // Without a stored token, a caller-supplied Authorization is stripped unless the
                // URL path contains "/update_profile". That path belongs to the three
                // user/update_profile methods, which keep the header their caller passed.
                if (!original.url().url().getPath().contains("/update_profile")) {

                    requestBuilder.removeHeader("Authorization");
                }
            }

            // Both version headers are fixed strings sent on every request; they change only when
            // these two literals are edited.
            requestBuilder.addHeader("version-name", "1.10.5");
            requestBuilder.addHeader("version-code", "53");

            // Rebuilding with the original method and body keeps the form or multipart payload of
            // POST and PUT requests attached to the modified request.
            Request request = requestBuilder.method(original.method(), original.body()).build();

            // proceed passes the modified request down the chain to the logging interceptor and
            // then to the network. At BASIC level the logger prints only the request and response
            // lines, not the headers set here.
            return chain.proceed(request);
        }
    };

    /**
     * The header interceptor is registered before the logger, so the logged request is the one
     * already modified. Read and connect timeouts are both 60 seconds.
     */
    OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS).build();

    /**
     * Same logging and timeouts but no header interceptor. Requests through this client carry only
     * the headers declared on the endpoint method, so Authorization and lang are absent unless
     * passed as parameters.
     */
    OkHttpClient okHttpClientWithoutInter = new OkHttpClient.Builder()
            .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS).build();


    /**
     * The Gson converter turns each response body into the method's declared type, mostly
     * JsonObject; requests run on the intercepted client.
     */
    Retrofit mRetrofit = new Retrofit.Builder()
            .baseUrl(API_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build();

    /**
     * Same base URL and converter as mRetrofit, but bound to the client without the header
     * interceptor.
     */
    Retrofit mRetrofitWithoutInter = new Retrofit.Builder()
            .baseUrl(API_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClientWithoutInter)
            .build();


    /**
     * The single parameter is sent as the Authorization header whatever its name; on okHttpClient
     * with a stored token, the interceptor replaces it.
     */
    @GET("user/delivery-tasks")
    Call<JsonObject> deliveryTasks(@Header("Authorization") String language);

    /**
     * @param email               String
     * @param password            String
     * @param country
     * @param loginMethod         String
     * @param accessToken         String
     * @param referral_code_login String optional
     * @return JsonObject
     */

    @FormUrlEncoded
    @POST("login")
    Call<JsonObject> login(@Field("email") String email, @Field("password") String password,
                           @Field("loginMethod") String loginMethod, @Field("accessToken") String accessToken,
                           @Field("country") String country,
                           @Field("referral_code") String referral_code_login);

    /**
     * @param email            String
     * @param password         String
     * @param country
     * @param referral_code_   String optional
     * @param socialMedia      String optional
     * @param accessToken      String optional
     * @param registrationType String optional
     * @return JsonObject
     */

    @FormUrlEncoded
    @POST("register")
    Call<JsonObject> register(@Field("email") String email, @Field("password") String password,
                              @Field("country") String country,
                              @Field("referral_code") String referral_code_, @Field("registerMethod") String socialMedia,
                              @Field("accessToken") String accessToken, @Field("user_type") String registrationType);

    /**
     * Unlike most methods here, the body is parsed by Gson straight into a typed Response wrapper
     * around ProfileResponseModel rather than into a JsonObject tree.
     */
    @FormUrlEncoded
    @POST("user/update")
    Call<Response<ProfileResponseModel>> completeSignUp(@Header("Authorization") String token_authorization,
                                                        @Field("first_name") String firstName,
                                                        @Field("last_name") String lastName);


    /**
     * @param email String
     * @return JsonObject
     */
    @FormUrlEncoded
    @POST("forgot_password")
    Call<JsonObject> forgotPassword(@Field("username") String email);

    /**
     * @param token_authorization String
     */
    @FormUrlEncoded
    @POST("logout")
    Call<JsonObject> logoutCall(@Header("Authorization") String token_authorization, @Field("key") String type);

    /**
     * @param token_authorization String
     * @param fcm_token_android   String
     * @return JsonObject
     */
    @FormUrlEncoded
    @POST("user/set_fcm_token")
    Call<JsonObject> fcmTokenConfigCall(@Header("Authorization") String token_authorization,
                                        @Field("fcm_token_android") String fcm_token_android);


    /**
     * A PUT whose two ints travel as query parameters with no body; ints are always present, so id
     * 12 and all 0 give "?id=12&all=0".
     */
    @PUT("notification/mark-seen")
    Call<JsonObject> getNotificationMarkSeen(@Header("Authorization") String token_authorization, @Query("id") int id,
                                             @Query("all") int all);


    @GET("notification/list")
    Call<JsonObject> getNotification(@Header("Authorization") String token_authorization, @Query("key") String key);


    /**
     * Reads the configuration that setNotifConfigCall posts to the same path together with an
     * action field.
     */
    @GET("user/notification_config")
    Call<JsonObject> notifConfig(@Header("Authorization") String token_authorization, @Query("key") String key);

    /**
     * @param sms   int
     * @param push  int
     * @param email int
     * @return JsonObject
     */
    @FormUrlEncoded
    @POST("user/notification_config")
    Call<JsonObject> setNotifConfigCall(@Header("Authorization") String token_authorization, @Field("action") String action,
                                        @Field("sms") int sms, @Field("push") int push, @Field("email") int email);

    /**
     * Each map entry becomes a form field next to key. Retrofit throws IllegalArgumentException if
     * the map, or any key or value in it, is null, so callers must drop null entries before the
     * call.
     */
    @FormUrlEncoded
    @POST("user/update_profile")
    Call<JsonObject> updateUserInfoHashMapCall(@Header("Authorization") String token_authorization,
                                               @FieldMap HashMap<String, String> args, @Field("key") String key);

    /**
     * Multipart form of the profile update: user_id and key are text parts, and body is a prebuilt
     * part that carries its own name and file name. Its path matches the interceptor's
     * "/update_profile" exception.
     */
    @Multipart
    @POST("user/update_profile")
    Call<JsonObject> updatePictureOrCoverPicture(@Header("Authorization") String token_authorization,
                                                 @Part("user_id") RequestBody user_id, @Part MultipartBody.Part body, @Part("key") RequestBody key);

    @FormUrlEncoded
    @POST("user/update_profile")
    Call<JsonObject> updateProfile(@Header("Authorization") String token_authorization, @Field("user_id") int user_id,
                                   @Field("firstName") String firstName, @Field("lastName") String lastName,
                                   @Field("birthDate") String birthDate,
                                   @Field("location") String location,
                                   @Field("picture") String picture, @Field("userType") int userType,
                                   @Field("about") String about,
                                   @Field("tagline") String tagline,
                                   @Field("links") String links,
                                   @Field("location_address[place]") String locationAddressPlace,
                                   @Field("location_address[latitude]") String locationAddressLatitude,
                                   @Field("location_address[longitude]") String locationAddressLongitude,
                                   @Field("key") String key);

    /**
     * Both passwords go as form fields in the request body, not in the URL.
     */
    @FormUrlEncoded
    @POST("user/update-password")
    Call<JsonObject> updatePassword(@Header("Authorization") String token_authorization,
                                    @Field("old_password") String oldPassword,
                                    @Field("new_password") String newPassword);

    /**
     * No Authorization parameter, so any bearer token on this call comes only from the
     * interceptor.
     */
    @FormUrlEncoded
    @POST("user/skills/get")
    Call<JsonObject> getSkills(@Field("key") String key);

    /**
     * lang is set from the parameter, and Retrofit skips a null header value. On okHttpClient the
     * interceptor also appends its own lang value.
     */
    @GET("category/list")
    Call<JsonObject> categoryList(@Header("lang") String lang);

    /**
     * {id} is filled from the int, so id 7 gives DELETE user/task-alerts/7 with no body.
     */
    @DELETE("user/task-alerts/{id}")
    Call<JsonObject> deleteTaskAlert(@Header("Authorization") String token_authorization, @Path("id") int id);

    /**
     * Posting to the alert's own path edits that alert; addTaskAlert posts the same fields to the
     * collection path without an id.
     */
    @FormUrlEncoded
    @POST("user/task-alerts/{id}")
    Call<JsonObject> updateTaskAlert(@Header("Authorization") String token_authorization, @Path("id") int id,
                                     @Field("remote") int remote, @Field("keyword") String keyword,
                                     @Field("address[latitude]") String addressLatitude,
                                     @Field("address[longitude]") String addressLongitude,
                                     @Field("address[place]") String addressPlace,
                                     @Field("radius") String radius);

    /**
     * The alert list is fetched with key as the only query parameter.
     */
    @GET("user/task-alerts")
    Call<JsonObject> getTaskAlertList(@Header("Authorization") String token_authorization,
                                      @Query("key") String key);

    /**
     * radius and the coordinates are sent as Strings; remote is an int and is always present.
     */
    @FormUrlEncoded
    @POST("user/task-alerts")
    Call<JsonObject> addTaskAlert(@Header("Authorization") String token_authorization,
                                  @Field("remote") int remote, @Field("keyword") String keyword,
                                  @Field("address[latitude]") String addressLatitude,
                                  @Field("address[longitude]") String addressLongitude,
                                  @Field("address[place]") String addressPlace,
                                  @Field("radius") String radius);

    /**
     * Posts the checkout id to the payment callback path and returns the server's status JSON.
     */
    @FormUrlEncoded
    @POST("payments/hyperpay/callback")
    Call<JsonObject> getPaymentStatus(@Header("Authorization") String token_authorization, @Field("checkout_id") String checkout_id);


    /**
     * The int transaction id is sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("user/payment/withdraw/cancel")
    Call<JsonObject> userPaymentCancelRequestCall(@Header("Authorization") String token_authorization,
                                                  @Field("transaction_id") int transactionId, @Field("key") String result);

    /**
     * Sends the same checkout_id field as getPaymentStatus, but to the wallet-charge verification
     * path, together with key.
     */
    @FormUrlEncoded
    @POST("user/payment/wallet-charge/verification")
    Call<JsonObject> userPaymentVerificationCall(@Header("Authorization") String token_authorization,
                                                 @Field("checkout_id") String checkout_id, @Field("key") String result);

    /**
     * amount is an int, so only whole amounts can be sent. saveCard is an int sent as its decimal
     * text, for example "1".
     */
    @FormUrlEncoded
    @POST("user/payment/checkout")
    Call<JsonObject> paymentCheckoutCall(@Header("Authorization") String token_authorization, @Field("amount") int amount,
                                         @Field("saveCard") int saveCard, @Field("method") String method, @Field("key") String key);

    /**
     * No Authorization parameter; the token is present only when this service runs on
     * okHttpClient.
     */
    @GET("user/payment/withdraw/all")
    Call<JsonObject> getPaymentRequestInProgress(@Query("key") String key);


    /**
     * The invoice id goes in a field named invoice.
     */
    @FormUrlEncoded
    @POST("task/invoice/cancel")
    Call<JsonObject> deleteInvoice(@Header("Authorization") String token_authorization, @Field("invoice") int invoiceId);

    /**
     * Deletes a single task file chosen by file_id.
     */
    @FormUrlEncoded
    @POST("task/file/delete")
    Call<JsonObject> deleteFileFromTask(@Header("Authorization") String token_authorization, @Field("file_id") int fileId,
                                        @Field("key") String key);


    /**
     * task is the task id as an int field.
     */
    @FormUrlEncoded
    @POST("task/invoice")
    Call<JsonObject> taskInvoice(@Header("Authorization") String token_authorization, @Field("task") int task);

    /**
     * The task id is sent in a field named id, not task as in the neighbouring calls.
     */
    @FormUrlEncoded
    @POST("task/start-delivery")
    Call<JsonObject> startTaskCall(@Header("Authorization") String token_authorization, @Field("id") int task);

    /**
     * The task id is the only field.
     */
    @FormUrlEncoded
    @POST("task/confirm-cash-payment")
    Call<JsonObject> confirmCashPayment(@Header("Authorization") String token_authorization, @Field("task") int task);

    /**
     * Retrofit converts the double with String.valueOf, so 100 is sent as "100.0" and 12.5 as
     * "12.5".
     */
    @GET("task/offer/calculate-tax")
    Call<JsonObject> calculateTax(@Header("Authorization") String token_authorization, @Query("amount") double amount);

    /**
     * Part names don't follow parameter names: title is sent as task_id and category as text,
     * while image is a prebuilt file part.
     */
    @Multipart
    @POST("task/question/add")
    Call<JsonObject> addQuestionCall(@Header("Authorization") String token_authorization,
                                     @Part("task_id") RequestBody title, @Part("text") RequestBody category,
                                     @Part MultipartBody.Part image, @Part("key") RequestBody key);

    /**
     * One of three methods posting to task/add; this one sends no address fields, only title,
     * description, category and the online flag.
     */
    @FormUrlEncoded
    @POST("task/add")
    Call<JsonObject> addTaskCall(@Header("Authorization") String token_authorization, @Field("title") String title,
                                 @Field("description") String description, @Field("category") int category,
                                 @Field("is_online_work") int isOnlineWork,
                                 @Field("key") String key);

    /**
     * A task/update variant carrying pricing fields; price is a String, and publish, like the
     * other ints, is always sent.
     */
    @FormUrlEncoded
    @POST("task/update")
    Call<JsonObject> updatePriceTaskCall(@Header("Authorization") String token_authorization, @Field("task_id") int taskId,
                                         @Field("payment_type") int payment_type, @Field("pricingType") int pricingType,
                                         @Field("hoursCount") int hoursCount, @Field("tasksCount") int tasksCount,
                                         @Field("price") String price, @Field("key") String key,
                                         @Field("publish") int publish);

    /**
     * task/add variant with one address group; each address[...] field is a separate form field,
     * and null Strings among them are left out.
     */
    @FormUrlEncoded
    @POST("task/add")
    Call<JsonObject> addTaskAndLocationCall(@Header("Authorization") String token_authorization, @Field("title") String title,
                                            @Field("description") String description, @Field("is_online_work") int isOnlineWork,
                                            @Field("category") int category, @Field("address[place]") String addressPlace,
                                            @Field("address[latitude]") String addressLatitude,
                                            @Field("address[longitude]") String addressLongitude,
                                            @Field("address[postalCode]") String addressPostalCode,
                                            @Field("address[hideAddress]") int addressHideAddress,
                                            @Field("address[area]") String addressArea,
                                            @Field("address[street]") String addressStreet,
                                            @Field("address[addressInfo]") String addressAddressInfo,
                                            @Field("key") String key);

    /**
     * Delivery variant of task/add: it sends two address groups, address and delivery_address,
     * each with the same eight subfields, and no is_online_work field.
     */
    @FormUrlEncoded
    @POST("task/add")
    Call<JsonObject> addDeliveryTaskCall(@Header("Authorization") String token_authorization, @Field("title") String title,
                                         @Field("description") String description,
                                         @Field("category") int category,
                                         @Field("address[place]") String addressPlace,
                                         @Field("address[latitude]") String addressLatitude,
                                         @Field("address[longitude]") String addressLongitude,
                                         @Field("address[postalCode]") String addressPostalCode,
                                         @Field("address[hideAddress]") int addressHideAddress,
                                         @Field("address[area]") String addressArea,
                                         @Field("address[street]") String addressStreet,
                                         @Field("address[addressInfo]") String addressAddressInfo,
                                         @Field("delivery_address[place]") String deliveryAddressPlace,
                                         @Field("delivery_address[latitude]") String deliveryAddressLatitude,
                                         @Field("delivery_address[longitude]") String deliveryAddressLongitude,
                                         @Field("delivery_address[postalCode]") String deliveryAddressPostalCode,
                                         @Field("delivery_address[hideAddress]") int deliveryAddressHideAddress,
                                         @Field("delivery_address[area]") String deliveryAddressArea,
                                         @Field("delivery_address[street]") String deliveryAddressStreet,
                                         @Field("delivery_address[addressInfo]") String deliveryAddressAddressInfo,
                                         @Field("key") String key);

    /**
     * Same two address groups as addDeliveryTaskCall, sent to task/update with the task_id of the
     * task to change.
     */
    @FormUrlEncoded
    @POST("task/update")
    Call<JsonObject> updateDeliveryTaskCall(@Header("Authorization") String token_authorization, @Field("task_id") int taskID,
                                            @Field("title") String title,
                                            @Field("description") String description,
                                            @Field("category") int category,
                                            @Field("address[place]") String addressPlace,
                                            @Field("address[latitude]") String addressLatitude,
                                            @Field("address[longitude]") String addressLongitude,
                                            @Field("address[postalCode]") String addressPostalCode,
                                            @Field("address[hideAddress]") int addressHideAddress,
                                            @Field("address[area]") String addressArea,
                                            @Field("address[street]") String addressStreet,
                                            @Field("address[addressInfo]") String addressAddressInfo,
                                            @Field("delivery_address[place]") String deliveryAddressPlace,
                                            @Field("delivery_address[latitude]") String deliveryAddressLatitude,
                                            @Field("delivery_address[longitude]") String deliveryAddressLongitude,
                                            @Field("delivery_address[postalCode]") String deliveryAddressPostalCode,
                                            @Field("delivery_address[hideAddress]") int deliveryAddressHideAddress,
                                            @Field("delivery_address[area]") String deliveryAddressArea,
                                            @Field("delivery_address[street]") String deliveryAddressStreet,
                                            @Field("delivery_address[addressInfo]") String deliveryAddressAddressInfo,
                                            @Field("key") String key);


    /**
     * task/update variant for the main details, including category and the online flag.
     */
    @FormUrlEncoded
    @POST("task/update")
    Call<JsonObject> updateTaskCall(@Header("Authorization") String token_authorization, @Field("task_id") int taskID,
                                    @Field("title") String title, @Field("description") String description,
                                    @Field("category") int category, @Field("is_online_work") int isOnlineWork,
                                    @Field("key") String key);

    /**
     * The same update without category or is_online_work, so those fields are not in the body.
     */
    @FormUrlEncoded
    @POST("task/update")
    Call<JsonObject> updateTaskWithoutCategoryCall(@Header("Authorization") String token_authorization, @Field("task_id") int taskID,
                                                   @Field("title") String title, @Field("description") String description,
                                                   @Field("key") String key);


    /**
     * task/update counterpart of addTaskAndLocationCall, with task_id added in front.
     */
    @FormUrlEncoded
    @POST("task/update")
    Call<JsonObject> updateTaskAndLocationCall(@Header("Authorization") String token_authorization, @Field("task_id") int taskID,
                                               @Field("title") String title,
                                               @Field("description") String description,
                                               @Field("is_online_work") int isOnlineWork,
                                               @Field("category") int category,
                                               @Field("address[place]") String addressPlace,
                                               @Field("address[latitude]") String addressLatitude,
                                               @Field("address[longitude]") String addressLongitude,
                                               @Field("address[postalCode]") String addressPostalCode,
                                               @Field("address[hideAddress]") int addressHideAddress,
                                               @Field("address[area]") String addressArea,
                                               @Field("address[street]") String addressStreet,
                                               @Field("address[addressInfo]") String addressAddressInfo, @Field("key") String key);

    /**
     * Date-only update: no times[] field is sent, while duration is always sent.
     */
    @FormUrlEncoded
    @POST("task/update")
    Call<JsonObject> updateDateTaskWithoutTimeCall(@Header("Authorization") String token_authorization, @Field("task_id") int taskID,
                                                   @Field("date") String date, @Field("duration") int duration, @Field("key") String key);

    /**
     * Each list element becomes its own times[] field, so ["09:00","10:00"] sends times[] twice,
     * once per value. Null elements are skipped, and a null list sends no times[] at all.
     */
    @FormUrlEncoded
    @POST("task/update")
    Call<JsonObject> updateDateTaskWithTimeCall(@Header("Authorization") String token_authorization, @Field("task_id") int taskID,
                                                @Field("date") String date, @Field("times[]") List<String> items,
                                                @Field("duration") int duration, @Field("key") String key);

    @GET("language/{language}/messages")
    Call<JsonObject> getAppMessagePerLang(@Path("language") String language, @Query("key") String key);

    /**
     * Reads the transaction list with key as the query.
     */
    @GET("user/transactions")
    Call<JsonObject> getPaymentHistory(@Header("Authorization") String token_authorization, @Query("key") String key);

    /**
     * Same endpoint as getPaymentHistory, but the query carries export instead of key, taken from
     * the int parameter.
     */
    @GET("user/transactions")
    Call<JsonObject> getPaymentHistoryHTML(@Header("Authorization") String token_authorization, @Query("export") int html);

    /**
     * The balance is fetched with key as the query.
     */
    @GET("user/balance")
    Call<JsonObject> getUserBalance(@Header("Authorization") String token_authorization, @Query("key") String key);

    /**
     * No Authorization parameter; the token comes only from the interceptor.
     */
    @GET("user/reports")
    Call<JsonObject> getMyReports(@Query("key") String key);

    /**
     * The user_id query is taken from the parameter named invoice.
     */
    @GET("user/get/profile")
    Call<JsonObject> getUserProfileInfoCall(@Header("Authorization") String token_authorization,
                                            @Query("user_id") int invoice, @Query("key") String key);

    /**
     * The reviews list is fetched with key as the query.
     */
    @GET("user/reviews")
    Call<JsonObject> getReviews(@Header("Authorization") String token_authorization, @Query("key") String key);

    /**
     * The task id goes in a field named task, together with key.
     */
    @FormUrlEncoded
    @POST("task/confirm-invoice")
    Call<JsonObject> confirmDocumentInvoiceCall(@Header("Authorization") String token_authorization, @Field("task") int taskID,
                                                @Field("key") String key);

    /**
     * Only the task id is sent.
     */
    @FormUrlEncoded
    @POST("task/pay-invoice/wallet")
    Call<JsonObject> confirmWallet(@Header("Authorization") String token_authorization, @Field("task") int taskID);

    /**
     * method is the payment method, sent as a String.
     */
    @FormUrlEncoded
    @POST("task/pay-invoice/card")
    Call<JsonObject> confirmOnlinePayment(@Header("Authorization") String token_authorization, @Field("task") int taskID,
                                          @Field("method") String method);

    /**
     * tip is a double, so 5 is sent as "5.0".
     */
    @FormUrlEncoded
    @POST("task/release_payment")
    Call<JsonObject> releasePayementTaslkCall(@Header("Authorization") String token_authorization, @Field("task") int taskID,
                                              @Field("tip") double tip, @Field("key") String key);

    /**
     * No Authorization parameter, but on okHttpClient with a stored token the interceptor still
     * adds the current bearer header.
     */
    @FormUrlEncoded
    @POST("token/refresh")
    Call<JsonObject> refreshTokenCall(@Field("refresh_token") String refreshToken, @Field("token") String token,
                                      @Field("key") String key);

    @POST("task/request_payment")
    @FormUrlEncoded
    Call<JsonObject> requestPayementTaskCall(@Header("Authorization") String token_authorization, @Field("task") int id,
                                             @Field("key") String key);

    /**
     * offer_id is a String here, and the text field is filled from the parameter named price.
     */
    @FormUrlEncoded
    @POST("task/offer/reply")
    Call<JsonObject> replyOfferCall(@Header("Authorization") String token_authorization, @Field("offer_id") String taskId,
                                    @Field("text") String price, @Field("key") String key);

    /**
     * text comes from the String price and price from the float price2, so 15 is sent as "15.0".
     */
    @FormUrlEncoded
    @POST("task/offer/add")
    Call<JsonObject> addOfferTaskCall(@Header("Authorization") String token_authorization, @Field("task_id") int taskId,
                                      @Field("text") String price, @Field("price") float price2, @Field("key") String key);


    /**
     * new_price is a double and goes through String.valueOf.
     */
    @FormUrlEncoded
    @POST("task/offer/request-update-price")
    Call<JsonObject> offerRequestUpdatePriceCall(@Header("Authorization") String token_authorization, @Field("offer_id") int taskId,
                                                 @Field("new_price") double price, @Field("key") String key);

    /**
     * action is an int sent as its decimal text; the id field comes from taskId.
     */
    @FormUrlEncoded
    @POST("task/offer/treat-update-price")
    Call<JsonObject> offerTreatUpdatePriceCall(@Header("Authorization") String token_authorization, @Field("id") int taskId,
                                               @Field("action") int action, @Field("key") String key);


    /**
     * A task/update variant that sends only the price, as a double.
     */
    @FormUrlEncoded
    @POST("task/update")
    Call<JsonObject> changePriceTaskCall(@Header("Authorization") String token_authorization, @Field("task_id") int taskId,
                                         @Field("price") double price, @Field("key") String key);


    /**
     * The offer id is an int field.
     */
    @POST("task/offer/accept")
    @FormUrlEncoded
    Call<JsonObject> acceptOfferTaskCall(@Header("Authorization") String token_authorization, @Field("offer_id") int offerId,
                                         @Field("key") String key);

    /**
     * The field name Type is capitalised, as the server receives it.
     */
    @FormUrlEncoded
    @POST("task/update-payment-method")
    Call<JsonObject> updatePaymentMethodCall(@Header("Authorization") String token_authorization, @Field("task_id") int taskID,
                                             @Field("Type") int type, @Field("key") String key);

    /**
     * action is an int sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("task/process-cancel-request")
    Call<JsonObject> processCancelTaskRequestCall(@Header("Authorization") String token_authorization, @Field("task") int taskId,
                                                  @Field("action") int action);

    /**
     * No key field, unlike cancelTaskCall, which posts to task/cancel.
     */
    @FormUrlEncoded
    @POST("task/cancel-request")
    Call<JsonObject> cancelTaskRequestCall(@Header("Authorization") String token_authorization, @Field("task") int taskId,
                                           @Field("cancel_reason") String cancel_reason);
    /**
     * Posts the reason together with key.
     */
    @FormUrlEncoded
    @POST("task/cancel")
    Call<JsonObject> cancelTaskCall(@Header("Authorization") String token_authorization, @Field("task") int taskId,
                                    @Field("cancel_reason") String cancel_reason, @Field("key") String key);

    /**
     * Both amount and method are ints.
     */
    @FormUrlEncoded
    @POST("user/payment/withdraw")
    Call<JsonObject> requestPaymentCall(@Header("Authorization") String token_authorization, @Field("amount") int amount,
                                        @Field("method") int methodId, @Field("key") String key);


    /**
     * type and item_id are both Strings, so a null for either drops that field from the body.
     */
    @FormUrlEncoded
    @POST("user/favorites")
    Call<JsonObject> addOrRemoveFavorite(@Header("Authorization") String bearerToken, @Field("type") String type,
                                         @Field("item_id") String itemId);

    /**
     * location[] is a single String sent once under that name; each list-typed field repeats its
     * name once per element.
     */
    @FormUrlEncoded
    @POST("user/update_skills")
    Call<JsonObject> updateSkills(@Header("Authorization") String bearerToken, @Field("user_id") int userId,
                                  @Field("good_at[]") List<String> goodAt, @Field("languages[]") List<String> languages,
                                  @Field("location[]") String location, @Field("get_around[]") List<String> getAround,
                                  @Field("qualifications[]") List<String> qualifications,
                                  @Field("experience[]") List<String> experience,
                                  @Field("education[]") List<String> education,
                                  @Field("work[]") List<String> work, @Field("key") String key);

    /**
     * Unlike the task methods, the address parts here are flat field names without a bracketed
     * prefix.
     */
    @FormUrlEncoded
    @POST("user/address/add")
    Call<JsonObject> addFavoriteAddress(@Header("Authorization") String token_authorization,
                                        @Field("name") String name,
                                        @Field("place") String place,
                                        @Field("latitude") String latitude,
                                        @Field("longitude") String longitude,
                                        @Field("postalCode") String postalCode,
                                        @Field("hideAddress") int hideAddress,
                                        @Field("street") String street,
                                        @Field("area") String area,
                                        @Field("addressInfo") String addressInfo,
                                        @Field("key") String key);

    /**
     * The saved addresses are fetched with key as the query.
     */
    @GET("user/address")
    Call<JsonObject> getFavoritesAddress(@Header("Authorization") String token_authorization, @Query("key") String key);

    /**
     * address_id is an int field.
     */
    @FormUrlEncoded
    @POST("user/address/remove")
    Call<JsonObject> deleteAddressCall(@Header("Authorization") String token_authorization, @Field("address_id") int addressId,
                                       @Field("key") String key);

    /**
     * The user's documents are fetched with key as the query.
     */
    @GET("user/documents")
    Call<JsonObject> getListConfirmAccountCall(@Header("Authorization") String token_authorization, @Query("key") String key);

    /**
     * Deletes a single portfolio file chosen by file_id.
     */
    @FormUrlEncoded
    @POST("user/portfolio/delete")
    Call<JsonObject> deletePortfolioCall(@Header("Authorization") String token_authorization, @Field("file_id") int fileId,
                                         @Field("key") String key);

    /**
     * The file arrives as a prebuilt part carrying its own field and file names.
     */
    @Multipart
    @POST("user/portfolio/add")
    Call<JsonObject> addPortfolioCall(@Header("Authorization") String token_authorization,
                                      @Part MultipartBody.Part part, @Part("key") RequestBody key);

    /**
     * Each deleted_files[] element becomes its own part under that name, and each file part in the
     * array is added in turn.
     */
    @Multipart
    @POST("user/document/update")
    Call<JsonObject> updateDocumentConfirmProfileCall(@Header("Authorization") String token_authorization,
                                                      @Part("id") RequestBody id,
                                                      @Part("description") RequestBody description,
                                                      @Part("deleted_files[]") RequestBody[] documents,
                                                      @Part MultipartBody.Part[] part, @Part("key") RequestBody key);

    /**
     * Same path as updateDocumentConfirmProfileCall, minus the deleted_files[] parts.
     */
    @Multipart
    @POST("user/document/update")
    Call<JsonObject> addDocumentConfirmProfileCall(@Header("Authorization") String token_authorization,
                                                   @Part("id") RequestBody id,
                                                   @Part("description") RequestBody description,
                                                   @Part MultipartBody.Part[] part, @Part("key") RequestBody key);

    @FormUrlEncoded
    @POST("task/list")
    Call<JsonObject> getTaskList(@Header("Authorization") String token_authorization,
                                 @FieldMap HashMap<String, String> args, @Field("key") String key);

    /**
     * Posts the filter map plus key to user/tasks.
     */
    @FormUrlEncoded
    @POST("user/tasks")
    Call<JsonObject> getMyTaskListCall(@Header("Authorization") String token_authorization,
                                       @FieldMap HashMap<String, String> args, @Field("key") String key);
    /**
     * Same path and parameters as getMyTaskListCall.
     */
    @FormUrlEncoded
    @POST("user/tasks")
    Call<JsonObject> getMyTaskList(@Header("Authorization") String token_authorization,
                                       @FieldMap HashMap<String, String> args, @Field("key") String key);

    /**
     * show_all is a boolean query, sent as "true" or "false".
     */
    @GET("task/details")
    Call<JsonObject> getTaskDetailsCall(@Header("Authorization") String token_authorization, @Query("task_id") int id,
                                        @Query("key") String result, @Query("show_all") boolean isLoggedIn);

    /**
     * The task id is the int task_id field.
     */
    @FormUrlEncoded
    @POST("task/delete")
    Call<JsonObject> deleteTask(@Header("Authorization") String token_authorization, @Field("task_id") int id,
                                @Field("key") String key);

    /**
     * A null file part is left out, so the request then carries only the text parts.
     */
    @Multipart
    @POST("user/discussions/messages/add")
    Call<JsonObject> addDiscussionMessageCall(@Header("Authorization") String token_authorization, @Part("discussion_id") RequestBody discussionId,
                                              @Part("text") RequestBody text, @Part("key") RequestBody key, @Part MultipartBody.Part file);


    /**
     * page is a float, so page 2 is sent as "2.0"; resultsPerPage is an int.
     */
    @FormUrlEncoded
    @POST("user/discussions/details")
    Call<JsonObject> getDetailsDiscussionsCall(@Header("Authorization") String token_authorization, @Field("discussion_id") int discussionId,
                                               @Field("resultsPerPage") int resultsPerPage, @Field("page") float page, @Field("key") String key);

    /**
     * page is an int here, so page 2 is sent as "2".
     */
    @FormUrlEncoded
    @POST("user/discussions")
    Call<JsonObject> getUserDiscussionsCall(@Header("Authorization") String token_authorization, @Field("resultsPerPage") int resultsPerPage,
                                            @Field("page") int page, @Field("key") String key);

    /**
     * Both dates are sent as the caller formats them.
     */
    @GET("user/dashboard")
    Call<JsonObject> dashboardCall(@Header("Authorization") String token_authorization, @Query("startDate") String startDate,
                                   @Query("endDate") String endDate, @Query("key") String key);

    /**
     * The task part comes from id and the price part from taskId; files is an array of prebuilt
     * parts.
     */
    @Multipart
    @POST("task/offer/send-invoice")
    Call<JsonObject> updateInvoiceFileCall(@Header("Authorization") String token_authorization,
                                           @Part("task") RequestBody id,
                                           @Part MultipartBody.Part[] files,
                                           @Part("price") RequestBody taskId,
                                           @Part("key") RequestBody key);

    /**
     * Multipart task/update adding one file part next to the task_id and key text parts.
     */
    @Multipart
    @POST("task/update")
    Call<JsonObject> addFileToTask(@Header("Authorization") String token_authorization,
                                   @Part("task_id") RequestBody id, @Part MultipartBody.Part file, @Part("key") RequestBody key);

    /**
     * Returns a JsonObject tree and sends key; getAppConfigWithCountry hits the same path without
     * key.
     */
    @GET("app_config/country/{country}")
    Call<JsonObject> getConfigWithCountry(@Path("country") String country, @Query("key") String key,
                                          @Header("lang") String lang);

    /**
     * Gson parses the body into Response<SettingsModel>; lang is a method header that the
     * interceptor supplements on okHttpClient.
     */
    @GET("app_config/country/{country}")
    Call<Response<SettingsModel>> getAppConfigWithCountry(@Path("country") String country, @Header("lang") String lang);

    /**
     * Only key is sent; no Authorization parameter.
     */
    @GET("app_config/supported_countries")
    Call<JsonObject> getSupportedCountry(@Query("key") String key);

    /**
     * note is an int field.
     */
    @FormUrlEncoded
    @POST("user/review/add")
    Call<JsonObject> addReviewTaskCall(@Header("Authorization") String token_authorization, @Field("task") int id,
                                       @Field("user") int userId, @Field("note") int note,
                                       @Field("description") String description, @Field("key") String key);

    /**
     * The object field is filled from objectId.
     */
    @FormUrlEncoded
    @POST("report/add")
    Call<JsonObject> addReportCall(@Header("Authorization") String token_authorization, @Field("reportedUser") int reportedUser,
                                   @Field("type") int type, @Field("section") String section,
                                   @Field("object") int objectId, @Field("message") String message,
                                   @Field("key") String key);


    /**
     * The String id fills {id} and country is a query parameter.
     */
    @GET("news-and-updates/{id}")
    Call<JsonObject> makeSeenNewsDetails(@Header("Authorization") String token_authorization,
                                         @Path("id") String id, @Query("country") String identifier);


    /**
     * country is a query parameter and is left out when null.
     */
    @GET("news-and-updates")
    Call<JsonObject> newsAndUpdates(@Header("Authorization") String token_authorization, @Query("country") String country);

    /**
     * Text parts plus an array of file parts added in order.
     */
    @Multipart
    @POST("task/question/reply")
    Call<JsonObject> replyQuestionCall(@Header("Authorization") String token_authorization,
                                       @Part("question_id") RequestBody question_id, @Part("text") RequestBody text,
                                       @Part MultipartBody.Part[] files, @Part("key") RequestBody key);

    /**
     * accountNumber is a boxed Long, so null drops it. routingNumber comes from the int customerId
     * and is always sent.
     */
    @FormUrlEncoded
    @POST("user/bank-account/update")
    Call<JsonObject> updateBankAccountCall(@Header("Authorization") String token_authorization, @Field("holderName") String holderName,
                                           @Field("accountNumber") Long identificationNumber, @Field("routingNumber") int customerId,
                                           @Field("bankName") String bankName, @Field("phone") String phone, @Field("bankCode") String bankCode);

    /**
     * Posts the payment token id, the amount as a double and the transaction String for a task
     * invoice.
     */
    @FormUrlEncoded
    @POST("xendit/payment/task-invoice")
    Call<JsonObject> verifyIndonesiaInvoicePayment(@Header("Authorization") String token_authorization, @Field("token_id") String tokenId, @Field("amount") double amount, @Field("transaction") String transaction);

    /**
     * The same token id and amount fields, sent to the user payment path without a transaction
     * field.
     */
    @FormUrlEncoded
    @POST("user/payment/indonesia")
    Call<JsonObject> verifyIndonesiaPayment(@Header("Authorization") String token_authorization, @Field("token_id") String tokenId, @Field("amount") double amount);

    /**
     * Sends the phone number and the code together in one form post.
     */
    @FormUrlEncoded
    @POST("user/phone-verification")
    Call<JsonObject> verifyPhoneNumber(@Header("Authorization") String token_authorization, @Field("phone") String phone,
                                       @Field("code") String code);


}
