/*
 * Wraps the app's REST requests in one shared object. Each public method builds a Retrofit Call
 * from one of two ApiMatloob service instances, enqueues it, and reports the asynchronous result
 * through the Callback it was given. getInstance creates the object on first use. On every call it
 * also refreshes the shared static bearer header from PreferencesUtility, so callers should fetch
 * the instance again after the stored token changes. Most methods send that header first and the
 * literal app code "dev" last. File uploads are turned into OkHttp multipart parts before the call
 * is made, and several methods choose between an add and an update endpoint from an id or a list
 * argument.
 */
package com.quatano.matloob.data.network;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.google.gson.JsonObject;
import com.quatano.matloob.data.model.AddressInfo;
import com.quatano.matloob.data.model.Picture;
import com.quatano.matloob.data.model.ProfileResponseModel;
import com.quatano.matloob.data.model.SettingsModel;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.StringUtility;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * One instance serves the whole process. Apart from getUrlWithHeaders, every method returns void
 * and hands its outcome to the callback.
 */
public class WebServiceTasker {

    /**
     * Created lazily by getInstance and never replaced, so the Context passed on the first call is
     * the one kept; later Context arguments are ignored.
     */
    private static WebServiceTasker ourInstance;

    /**
     * Built from ApiMatloob.mRetrofit. It carries almost every request in this class, including
     * all of those that send authorizationToken.
     */
    private ApiMatloob mApiMatloobService;
    /**
     * Built from ApiMatloob.mRetrofitWithoutInter. Seven methods use it: getCategoryList,
     * refreshToken, getConfigWithCountryApp, getAppConfigWithCountry, getSupportedCountryList,
     * sendFcmToken and getAllAppMessages. None of them pass authorizationToken.
     */
    private ApiMatloob mApiMatloobServiceWithoutInter;

    /**
     * Holds the full header value, for example "Bearer abc" when the stored token is "abc". It is
     * static, so every method reads the same value. Only getInstance writes it, and only when the
     * stored token is non-null. It therefore stays null until a token is stored, and afterwards
     * keeps its last value until getInstance runs with a different token.
     */
    private static String authorizationToken;

    private Context mContext;

    /**
     * Private so that construction goes through getInstance. Both Retrofit proxies are created
     * once here and reused by every request.
     */
    private WebServiceTasker(Context context) {
        this.mContext = context;
        mApiMatloobService = ApiMatloob.mRetrofit.create(ApiMatloob.class);
        mApiMatloobServiceWithoutInter = ApiMatloob.mRetrofitWithoutInter.create(ApiMatloob.class);
    }

    /**
     * Returns the shared instance and re-reads the stored token on every call. A caller that has
     * just saved a new token must call getInstance again before its next request, or the old
     * header is sent.
     */
    public static WebServiceTasker getInstance(Context context) {
        if (null == ourInstance) ourInstance = new WebServiceTasker(context);
        // A null stored token leaves the previous header in place instead of clearing it.
        if( PreferencesUtility.getInstance().getTokenAuthorization() != null) {
            authorizationToken = "Bearer " + PreferencesUtility.getInstance().getTokenAuthorization();
            Log.d("WebServiceTasker","---authorizationToken updated");

        }
        return ourInstance;
    }

    public void login(String mailAddress, String password, String countryCode, String referralCode, String registrationMethod, String accessToken, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .login(mailAddress, password, countryCode, referralCode, registrationMethod, accessToken);

        // enqueue returns immediately; cb is invoked later with either the response or the
        // failure. The same pattern ends every method below.
        call.enqueue(cb);
    }

    /**
     * Sends the same credential fields as login plus fullName, through the main service and
     * without the bearer header.
     */
    public void register(String mailAddress, String password, String countryCode, String referralCode, String registrationMethod, String accessToken, String fullName, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .register(mailAddress, password, countryCode, referralCode, registrationMethod, accessToken, fullName);

        Log.d("callRequest","--- email : "+mailAddress + " country : "+countryCode+" referral_code : "+referralCode+" registerMethod : "+registrationMethod);


        call.enqueue(cb);
    }

    /**
     * Sends only the address, with no header and no app code.
     */
    public void forgotPassword(String mailAddress, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .forgotPassword(mailAddress);

        call.enqueue(cb);
    }


    /**
     * Forwards every profile field in the endpoint's order, after the header and before the app
     * code. Nothing is validated, trimmed or dropped here.
     */
    public void updateProfile(int userId, String firstName, String lastName, String gender, String dObirthDate, String phoneNumber, int cityId, String province, String address, String postalCode, String about, String website, String language,  Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .updateProfile(authorizationToken, userId,firstName,lastName,gender,dObirthDate,phoneNumber,cityId,province,address,postalCode,about,website,language,"dev");

        call.enqueue(cb);
    }


    /**
     * Uses the signup token supplied by the caller, prefixed with "Bearer ", instead of the shared
     * header, so it does not depend on authorizationToken being set. The callback receives a typed
     * Response<ProfileResponseModel> rather than a JsonObject.
     */
    public void completeSignUp(String signupToken, String signUpByMethod, String mVerifCode, Callback<Response<ProfileResponseModel>> cb) {

        Call<Response<ProfileResponseModel>> call = mApiMatloobService
                .completeSignUp("Bearer "+signupToken,signUpByMethod,mVerifCode);

        call.enqueue(cb);
    }



    /**
     * When resource is null no request is made and cb is never called. isProfilePic selects the
     * multipart field name: true uploads the file as "picture", false as "coverPicture". Because
     * the Boolean is unboxed, a null isProfilePic throws a NullPointerException.
     */
    public void updateProfileOrCoverPicture(String userId, File resource, Boolean isProfilePic, Callback<JsonObject> cb) {

        if(resource != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), resource);
            MultipartBody.Part body = null;

            if (isProfilePic) {
                body = MultipartBody.Part.createFormData("picture", resource.getName(), requestFile);
            } else {
                body = MultipartBody.Part.createFormData("coverPicture", resource.getName(), requestFile);
            }

            // The app code and userId travel as separate text/plain parts next to the file part.
            RequestBody app_code = RequestBody.create(
                    MediaType.parse("text/plain"), "dev");

            RequestBody userIdRB = RequestBody.create(
                    MediaType.parse("text/plain"), userId);

            Call<JsonObject> call = mApiMatloobService
                    .updatePictureOrCoverPicture(authorizationToken, userIdRB, body, app_code);

            call.enqueue(cb);
        }
    }


    /**
     * Normalises the optional lists before sending. A null list stays null, an empty list is
     * replaced by a fresh empty ArrayList, and any other list is passed as is; an empty
     * bioDescription becomes null. For example, categoryIdsList=[], skillIdsList=["4"] and
     * bioDescription="" reach the service as an empty list, ["4"] and null. educationIdsList and
     * experienceIdsList skip this step and are forwarded unchanged.
     */
    public void updateSkills(int userId, List<String> categoryIdsList, List<String> skillIdsList, String bioDescription, List<String> languageIdsList, List<String> hobbiesIdsList, List<String> certificateIdsList, List<String> educationIdsList, List<String> experienceIdsList, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .updateSkills(authorizationToken, userId,(categoryIdsList == null ? null : categoryIdsList.isEmpty() ? new ArrayList<>() : categoryIdsList),(skillIdsList == null ? null : skillIdsList.isEmpty() ? new ArrayList<>() : skillIdsList),(bioDescription == null ? null : bioDescription.isEmpty() ? null : bioDescription),(languageIdsList == null ? null : languageIdsList.isEmpty() ? new ArrayList<>() : languageIdsList),(hobbiesIdsList == null ? null : hobbiesIdsList.isEmpty() ? new ArrayList<>() : hobbiesIdsList),(certificateIdsList == null ? null : certificateIdsList.isEmpty() ? new ArrayList<>() : certificateIdsList),educationIdsList,experienceIdsList,"dev");

        call.enqueue(cb);
    }


    /**
     * Uses the header-less service and reads the language from PreferencesUtility at call time, so
     * the list follows the user's current language setting.
     */
    public void getCategoryList(Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobServiceWithoutInter
                .categoryList(PreferencesUtility.getInstance().getSelectedLanguage());

        call.enqueue(cb);
    }

    /**
     * Sends only the category id, through the main service and without the bearer header.
     */
    public void getSkills(String categoryId, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .getSkills(categoryId);

        call.enqueue(cb);
    }


    /**
     * An id of 0 means a new task and selects addTaskCall; any other id updates that task through
     * updateTaskCall. Both branches pass the same constant 1 between the budget and the app code.
     */
    public void addRemotlyTask(int id, String title, String description, int budget, Callback<JsonObject> cb) {
        Call<JsonObject> call;
        if(id == 0) {
            call = mApiMatloobService
                    .addTaskCall(authorizationToken, title, description, budget, 1, "dev");
        }else {
            call = mApiMatloobService
                    .updateTaskCall(authorizationToken, id, title, description, budget, 1, "dev");
        }

        call.enqueue(cb);
    }

    /**
     * Uses the same add/update switch on id == 0 as addRemotlyTask, but passes 0 where that method
     * passes 1, and adds the address fields. mAddressInfoAll must be non-null. The Boolean
     * hideAddress becomes 1 only when it is non-null and true, so both null and false send 0.
     */
    public void addTaskWithAddress(int id, String title, String description, int budget, AddressInfo mAddressInfoAll, Callback<JsonObject> cb) {

        Call<JsonObject> call;
        if(id == 0){
            call = mApiMatloobService
                    .addTaskAndLocationCall(authorizationToken, title, description,0, budget, mAddressInfoAll.getPlace(),mAddressInfoAll.getLatitude(),mAddressInfoAll.getLongitude(),
                            mAddressInfoAll.getPostalCode(), (mAddressInfoAll.getHideAddress() != null && mAddressInfoAll.getHideAddress()) ? 1 : 0,mAddressInfoAll.getArea(),mAddressInfoAll.getStreet(),mAddressInfoAll.getUniqueMark(), "dev");

        }else {
            call = mApiMatloobService
                    .updateTaskAndLocationCall(authorizationToken, id, title, description,0, budget, mAddressInfoAll.getPlace(),mAddressInfoAll.getLatitude(),mAddressInfoAll.getLongitude(),
                            mAddressInfoAll.getPostalCode(), (mAddressInfoAll.getHideAddress() != null && mAddressInfoAll.getHideAddress()) ? 1 : 0,mAddressInfoAll.getArea(),mAddressInfoAll.getStreet(),mAddressInfoAll.getUniqueMark(), "dev");
        }


        call.enqueue(cb);
    }


    /**
     * A taskId of 0 adds a task; any other value updates it. Both AddressInfo objects must be
     * non-null. The first object's fields are sent before the second's, and each uses the same
     * null-safe hideAddress flag (null or false gives 0, true gives 1).
     */
    public void addDeliveryTask(int taskId, String title, String description, int budget, AddressInfo mAddressInfoAll, AddressInfo mAddressInfoAllDes, Callback<JsonObject> cb) {
        Call<JsonObject> call;

        if(taskId == 0) {
            call = mApiMatloobService
                    .addDeliveryTaskCall(authorizationToken, title, description, budget,
                            mAddressInfoAll.getPlace(), mAddressInfoAll.getLatitude(), mAddressInfoAll.getLongitude(),
                            mAddressInfoAll.getPostalCode(), (mAddressInfoAll.getHideAddress() != null && mAddressInfoAll.getHideAddress()) ? 1 : 0, mAddressInfoAll.getArea(), mAddressInfoAll.getStreet(), mAddressInfoAll.getUniqueMark(),
                            mAddressInfoAllDes.getPlace(), mAddressInfoAllDes.getLatitude(), mAddressInfoAllDes.getLongitude(),
                            mAddressInfoAllDes.getPostalCode(), (mAddressInfoAllDes.getHideAddress() != null && mAddressInfoAllDes.getHideAddress()) ? 1 : 0, mAddressInfoAllDes.getArea(), mAddressInfoAllDes.getStreet(), mAddressInfoAllDes.getUniqueMark(), "dev");
        }else{
            call = mApiMatloobService
                    .updateDeliveryTaskCall(authorizationToken, taskId, title, description, budget,
                            mAddressInfoAll.getPlace(), mAddressInfoAll.getLatitude(), mAddressInfoAll.getLongitude(),
                            mAddressInfoAll.getPostalCode(), (mAddressInfoAll.getHideAddress() != null && mAddressInfoAll.getHideAddress()) ? 1 : 0, mAddressInfoAll.getArea(), mAddressInfoAll.getStreet(), mAddressInfoAll.getUniqueMark(),
                            mAddressInfoAllDes.getPlace(), mAddressInfoAllDes.getLatitude(), mAddressInfoAllDes.getLongitude(),
                            mAddressInfoAllDes.getPostalCode(), (mAddressInfoAllDes.getHideAddress() != null && mAddressInfoAllDes.getHideAddress()) ? 1 : 0, mAddressInfoAllDes.getArea(), mAddressInfoAllDes.getStreet(), mAddressInfoAllDes.getUniqueMark(), "dev");
        }


        call.enqueue(cb);
    }

    /**
     * A non-null, non-empty dateTimeList selects the endpoint that also takes the time list. Null
     * or empty falls back to the date-only endpoint, so an empty list is never sent.
     */
    public void updateDateTask(int taskId, String date, List<String> dateTimeList, int budget, Callback<JsonObject> cb) {

        // Starts as null, but both branches assign it, so enqueue always has a call to run.
        Call<JsonObject> call = null;

        if (dateTimeList != null && !dateTimeList.isEmpty()) {
            call = mApiMatloobService
                    .updateDateTaskWithTimeCall(authorizationToken, taskId, date, dateTimeList, budget, "dev");
        }else {
            call = mApiMatloobService
                    .updateDateTaskWithoutTimeCall(authorizationToken, taskId, date, budget, "dev");
        }
        call.enqueue(cb);
    }

    public void requestPayementTask(int taskId, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .requestPayementTaskCall(authorizationToken, taskId, "dev");

        call.enqueue(cb);
    }

    /**
     * Does not clear authorizationToken. The header stays set here until getInstance reads a
     * different non-null stored token.
     */
    public void logout(Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .logoutCall(authorizationToken, "dev");

        call.enqueue(cb);
    }

    /**
     * rate is sent as a double right after the task id.
     */
    public void releasePayementTask(int taskId, double rate, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .releasePayementTaslkCall(authorizationToken, taskId, rate, "dev");

        call.enqueue(cb);
    }
    public void deleteTask(int taskId, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .deleteTask(authorizationToken, taskId, "dev");

        call.enqueue(cb);
    }

    /**
     * Sends the app code with the id and reason. cancelTaskRequest below sends the same id and
     * reason to a different endpoint, without the app code.
     */
    public void cancelTask(int taskId, String reason, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .cancelTaskCall(authorizationToken, taskId, reason,  "dev");

        call.enqueue(cb);
    }

    public void cancelTaskRequest(int taskId, String reason, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .cancelTaskRequestCall(authorizationToken, taskId, reason);

        call.enqueue(cb);
    }

    /**
     * responseType is forwarded as an int without any range check.
     */
    public void processCancelTaskRequest(int taskId, int responseType, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .processCancelTaskRequestCall(authorizationToken, taskId, responseType);

        call.enqueue(cb);
    }


    public void deleteFileFromTask(int id, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .deleteFileFromTask(authorizationToken, id, "dev");

        call.enqueue(cb);
    }

    /**
     * The task id is the last argument to updatePriceTaskCall, after the app code. In most calls
     * here the id follows the header instead.
     */
    public void updatePriceTask(int id, int proposedPrice, int allowedNumberOfFollowers, int allowedNumberOfTaskers, int maximumPrice, int minimumPrice, String note,  Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .updatePriceTaskCall(authorizationToken, proposedPrice, allowedNumberOfFollowers, allowedNumberOfTaskers,maximumPrice,minimumPrice,note, "dev",id);

        call.enqueue(cb);
    }


    /**
     * Every request passes the literal true as the final argument.
     */
    public void getTaskDetailsCall(int taskId,  Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .getTaskDetailsCall(authorizationToken, taskId, "dev", true);

        call.enqueue(cb);
    }

    /**
     * Builds the task id, the message and the app code as text/plain parts. Only the first file in
     * selectedFileAddNew is uploaded, under the field "file" with the wildcard media type; any
     * further files are ignored. An empty list sends null as the file part, which Retrofit leaves
     * out. The list itself must not be null, because size() is read.
     */
    public void addQuestionCall(int taskId, List<File> selectedFileAddNew, String questionMessage, Callback<JsonObject> cb) {

        RequestBody app_codeRB = RequestBody.create(
                MediaType.parse("text/plain"), "dev");

        // Concatenating with an empty string turns taskId into its decimal text; for example, 42
        // becomes "42".
        RequestBody task_id = RequestBody.create(
                MediaType.parse("text/plain"), ""+taskId);

        RequestBody questionMassageRequestBody =
                RequestBody.create(
                        MediaType.parse("text/plain"), questionMessage);

        if(selectedFileAddNew.size() > 0){
            MultipartBody.Part questionPictureRBrequestBody = MultipartBody.Part.createFormData("file", selectedFileAddNew.get(0).getName(), RequestBody.create(selectedFileAddNew.get(0), MediaType.parse("*/*")));

            Call<JsonObject> call = mApiMatloobService
                    .addQuestionCall(authorizationToken, task_id, questionMassageRequestBody,questionPictureRBrequestBody, app_codeRB);

            call.enqueue(cb);
        }else{
            Call<JsonObject> call = mApiMatloobService
                    .addQuestionCall(authorizationToken, task_id, questionMassageRequestBody, null, app_codeRB);

            call.enqueue(cb);
        }
    }

    public void replyQuestionCall(int taskId, List<File> selectedFileReplyQuestion, String replyMessage, Callback<JsonObject> cb) {


        RequestBody app_codeRB = RequestBody.create(
                MediaType.parse("text/plain"), "dev");

        RequestBody task_id = RequestBody.create(
                MediaType.parse("text/plain"), ""+taskId);

        RequestBody questionMassageRequestBody =
                RequestBody.create(
                        MediaType.parse("text/plain"), replyMessage);

        // Creates one part per file, in list order, all under the repeated field name "file[]". An
        // empty list gives a zero-length array, so the reply is sent with text parts only.
        MultipartBody.Part[] partArray = new MultipartBody.Part[selectedFileReplyQuestion.size()];
        int index = 0;
        for (File file : selectedFileReplyQuestion) {
            //get a file
            File sourceFile = new File(file.getPath());

            //create a request body with the images
            RequestBody requestBody = RequestBody.create(
                    MediaType.parse("multipart/form-data"),
                    sourceFile
            );

            ///create a multipart file to upload
            MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("file[]", sourceFile.getName(), requestBody);

            //add that image to image part
            partArray[index] = multipartBody;
            // index follows the loop position, so each part lands in the slot that matches its
            // file.
            index++;
        }

        Call<JsonObject> call = mApiMatloobService
                .replyQuestionCall(authorizationToken, task_id, questionMassageRequestBody, partArray,app_codeRB);

        call.enqueue(cb);
    }

    /**
     * offerId is converted to text before sending; for example, 7 becomes "7".
     */
    public void replyOfferTaskCall(int offerId,String textMessage, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .replyOfferCall(authorizationToken,""+ offerId,textMessage, "dev");

        call.enqueue(cb);
    }

    /**
     * parameters is forwarded unchanged, so the caller decides which entries are sent. The two
     * methods below take the same inputs and differ only in the service method they call.
     */
    public void getListTaskWithDynamicParam (HashMap<String, String> parameters,Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .getTaskList(authorizationToken, parameters,"dev");

        call.enqueue(cb);
    }
    public void getListMyTaskWithDynamicParam (HashMap<String, String> parameters,Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .getMyTaskList(authorizationToken, parameters,"dev");

        call.enqueue(cb);
    }
    public void getMyListTaskWithDynamicParam (HashMap<String, String> parameters,Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .getMyTaskListCall(authorizationToken, parameters,"dev");

        call.enqueue(cb);
    }

    /**
     * rate arrives as a float and is passed on without conversion.
     */
    public void addOfferTaskCall(int taskId, String textMessage, float rate, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .addOfferTaskCall(authorizationToken, taskId, textMessage, rate, "dev");

        call.enqueue(cb);
    }

    public void addReport(int type, int targetId, String reason, int reportedId, String description, Callback<JsonObject> cb){

        Call<JsonObject> call = mApiMatloobService
                .addReportCall(authorizationToken,type, targetId,reason, reportedId,description, "dev");

        call.enqueue(cb);
    }

    /**
     * Goes through the header-less service and takes the refresh token explicitly, so it does not
     * read authorizationToken. To make later requests use a new token, the caller must store it
     * and call getInstance again.
     */
    public void refreshToken(String refreshToken, String deviceToken, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobServiceWithoutInter
                .refreshTokenCall(refreshToken,deviceToken,"dev");

        call.enqueue(cb);
    }

    public void addReviewTask(int taskId, int skill, int availability, String review, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .addReviewTaskCall(authorizationToken,taskId,skill,availability,review, "dev");

        call.enqueue(cb);
    }

    public void acceptOfferTask(int offerId, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .acceptOfferTaskCall(authorizationToken,offerId, "dev");

        call.enqueue(cb);
    }

    /**
     * userId and page are forwarded exactly as given.
     */
    public void getUserDiscussionsCall(int userId, int page, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .getUserDiscussionsCall(authorizationToken,userId, page, "dev");

        call.enqueue(cb);
    }

    public void getDetailsDiscussionsCall(int chatId, int page, int userId,Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .getDetailsDiscussionsCall(authorizationToken,chatId, page, userId, "dev");

        call.enqueue(cb);
    }

    /**
     * The map is forwarded unchanged next to the header and the app code, so its keys decide which
     * user fields are sent.
     */
    public void updateUserInfoHashMap(HashMap<String, String> data,Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .updateUserInfoHashMapCall(authorizationToken,data, "dev");

        call.enqueue(cb);
    }
    public void getUserProfileInfo(int profileID,Callback<JsonObject> cb) {

        // Logs only the numeric id.
        Log.d("profileID","---"+profileID);

        Call<JsonObject> call = mApiMatloobService
                .getUserProfileInfoCall(authorizationToken,profileID, "dev");

        call.enqueue(cb);
    }

    /**
     * With a file, the file is sent as the "file" part with the wildcard type, next to the chat
     * id, message and app code parts. Without one, the same text parts are sent with a null file
     * part. Both branches build identical text parts, so only the file part differs. Here
     * RequestBody.create takes the content first and the media type second, the reverse of the
     * argument order used by most other methods in this class.
     */
    public void addDiscussionMessageCall(int chatId, String message, File file, Callback<JsonObject> cb) {


        Call<JsonObject> call ;

        if(file != null){

            MultipartBody.Part offerForRequestBody = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(file, MediaType.parse("*/*")));

            RequestBody app_codeRB = RequestBody.create("dev", MediaType.parse("text/plain"));
            RequestBody task_price = RequestBody.create(message,MediaType.parse("text/plain"));
            RequestBody chat_id = RequestBody.create(String.valueOf(chatId),MediaType.parse("text/plain"));

            call = mApiMatloobService
                    .addDiscussionMessageCall(authorizationToken,chat_id,task_price, app_codeRB,offerForRequestBody);

        }else{

            RequestBody app_codeRB = RequestBody.create("dev", MediaType.parse("text/plain"));
            RequestBody task_price = RequestBody.create(message,MediaType.parse("text/plain"));
            RequestBody chat_id = RequestBody.create(String.valueOf(chatId),MediaType.parse("text/plain"));

            call = mApiMatloobService
                    .addDiscussionMessageCall(authorizationToken,chat_id,task_price, app_codeRB,null);

        }

        call.enqueue(cb);
    }

    /**
     * When portfolioFile is null, nothing is sent and cb is never called. Otherwise the file is
     * uploaded as the single "file" part, together with the app code.
     */
    public void addPortfolioPicture(File portfolioFile, Callback<JsonObject> cb) {

        if(portfolioFile != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), portfolioFile);
            MultipartBody.Part body = null;

            body = MultipartBody.Part.createFormData("file", portfolioFile.getName(), requestFile);

            RequestBody app_code = RequestBody.create(
                    MediaType.parse("text/plain"), "dev");


            Call<JsonObject> call = mApiMatloobService
                    .addPortfolioCall(authorizationToken, body, app_code);

            call.enqueue(cb);
        }

    }

    /**
     * A null file means no request and no callback. app_code holds the task id as text and
     * app_code2 holds the literal app code, so addFileToTask receives the header, task id, file
     * and app code in that order. The file goes under "files[]", one file per call.
     */
    public void addFileToTask(File file, int taskID, Callback<JsonObject> cb) {

        if(file != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = null;

            body = MultipartBody.Part.createFormData("files[]", file.getName(), requestFile);

            RequestBody app_code = RequestBody.create(
                    MediaType.parse("text/plain"), String.valueOf(taskID));

            RequestBody app_code2 = RequestBody.create(
                    MediaType.parse("text/plain"), "dev");

            Call<JsonObject> call = mApiMatloobService
                    .addFileToTask(authorizationToken, app_code, body, app_code2);

            call.enqueue(cb);
        }

    }

    /**
     * Sends nothing when mInformation is null or empty. StringUtility converts each Picture to a
     * File, which is uploaded as a "files[]" part in list order. messageId must be non-null here,
     * because its size is read before the later emptiness check. A non-empty list selects the
     * update endpoint with the ids as text parts; an empty list selects the add endpoint.
     */
    public void addDocumentConfirmProfile(List<Picture> mInformation, List<Integer> messageId, int documentType, String number, Callback<JsonObject> cb) {

        if(mInformation != null && !mInformation.isEmpty()) {

            MultipartBody.Part[] partArray = new MultipartBody.Part[mInformation.size()];

            for ( int i = 0 ; i < mInformation.size(); i++) {
                //get a file
                File sourceFile = StringUtility.getInstance().convertLocalPictureToFile(mInformation.get(i));

                //create a request body with the images
                RequestBody requestBody = RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        sourceFile
                );

                ///create a multipart file to upload
                MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("files[]", sourceFile.getName(), requestBody);

                //add that image to image parts
                partArray[i] = multipartBody;
            }

            // Each id becomes its own text part; for example, [3, 8] gives two parts, "3" and "8",
            // in that order.
            RequestBody[] masseageIdArray = new RequestBody[messageId.size()];

            for ( int i = 0 ; i < messageId.size(); i++) {

                RequestBody app_code = RequestBody.create(
                        MediaType.parse("text/plain"), String.valueOf(messageId.get(i)));

                masseageIdArray[i] = app_code;
            }

            RequestBody type = RequestBody.create(
                    MediaType.parse("text/plain"), String.valueOf(documentType));

            RequestBody num = RequestBody.create(
                    MediaType.parse("text/plain"), String.valueOf(number));

            RequestBody app_code = RequestBody.create(
                    MediaType.parse("text/plain"), "dev");

            Call<JsonObject> call ;

            if (messageId != null && !messageId.isEmpty()) {
                call = mApiMatloobService
                        .updateDocumentConfirmProfileCall(authorizationToken, type, num, masseageIdArray, partArray, app_code);
            }else {
                call = mApiMatloobService
                        .addDocumentConfirmProfileCall(authorizationToken, type, num, partArray,app_code);
            }

            call.enqueue(cb);


        }
    }

    /**
     * Skips the request entirely when the picture list is null or empty. Pictures are converted
     * and attached as "files[]" parts in the same way as in addDocumentConfirmProfile.
     */
    public void addInvoiceFileTask(int taskId, List<Picture> mInformation , double price, Callback<JsonObject> cb) {

        if(mInformation != null && !mInformation.isEmpty()) {


            MultipartBody.Part[] partArray = new MultipartBody.Part[mInformation.size()];

            for ( int i = 0 ; i < mInformation.size(); i++) {
                //get a file
                File sourceFile = StringUtility.getInstance().convertLocalPictureToFile(mInformation.get(i));

                //create a request body with the images
                RequestBody requestBody = RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        sourceFile
                );

                ///create a multipart file to upload
                MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("files[]", sourceFile.getName(), requestBody);

                //add that image to image parts
                partArray[i] = multipartBody;
            }

            RequestBody id = RequestBody.create(
                    MediaType.parse("text/plain"), String.valueOf(taskId));

            // A price of exactly 0 sends no agreed-price part. Any other value is sent as the text
            // produced by String.valueOf(double); for example, 150 becomes "150.0" and 12.5
            // becomes "12.5".
            RequestBody agreed_price = null;
                  agreed_price = price != 0 ?  RequestBody.create(
                    MediaType.parse("text/plain"),  String.valueOf(price)) : null;

            RequestBody app_code = RequestBody.create(
                    MediaType.parse("text/plain"), "dev");

            Call<JsonObject> call = mApiMatloobService
                    .updateInvoiceFileCall(authorizationToken, id, partArray,agreed_price,app_code );

            call.enqueue(cb);


        }

    }

    public void confirmDocumentInvoice(int invoiceId, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .confirmDocumentInvoiceCall(authorizationToken, invoiceId, "dev");

        call.enqueue(cb);
    }

    /**
     * Sends only the header and the task id, with no app code.
     */
    public void startTaskCall(int taskId,Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .startTaskCall(authorizationToken, taskId);

        call.enqueue(cb);
    }

    public void deletePortfolioPicture(int pictureId, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .deletePortfolioCall(authorizationToken, pictureId, "dev");

        call.enqueue(cb);
    }

    public void deleteFavoriteAddress(int pictureId, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .deleteAddressCall(authorizationToken, pictureId, "dev");

        call.enqueue(cb);
    }

    public void getNotificationConfigList(Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .notifConfig(authorizationToken,  "dev");

        call.enqueue(cb);
    }

    public void getListConfirmAccount(Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .getListConfirmAccountCall(authorizationToken,  "dev");

        call.enqueue(cb);
    }


    /**
     * Wraps an image URL for Glide with the current Authorization header, so protected images load
     * with the same bearer value as the API calls. The header value is read when this method runs;
     * if the token is refreshed later, a new GlideUrl must be built.
     */
    public GlideUrl getUrlWithHeaders(String urlStr){
        GlideUrl glideUrl = new GlideUrl(urlStr, new LazyHeaders.Builder()
                .addHeader("Authorization", authorizationToken)
                .build());

        return  glideUrl;
    }

    /**
     * Header-less. The country label and app version come from the caller, with the app code
     * between them.
     */
    public void getConfigWithCountryApp(String countryLabel, String versionApp,  Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobServiceWithoutInter
                .getConfigWithCountry(countryLabel,"dev",versionApp);

        call.enqueue(cb);
    }

    /**
     * Takes the same inputs as getConfigWithCountryApp but sends no app code, and the callback
     * receives a typed Response<SettingsModel>.
     */
    public void getAppConfigWithCountry(String countryLabel, String versionApp, Callback<Response<SettingsModel>> cb) {

        Call<Response<SettingsModel>> call = mApiMatloobServiceWithoutInter
                .getAppConfigWithCountry(countryLabel,versionApp);

        call.enqueue(cb);
    }

    public void getSupportedCountryList(Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobServiceWithoutInter
                .getSupportedCountry("dev");

        call.enqueue(cb);
    }

    /**
     * The three ints are forwarded as flags without range checks, and no app code is sent.
     */
    public void setNotificationConfig(String deviceToken, int onlyImportantNotification, int urgentSms, int onlyUrgentSms, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .setNotifConfigCall(authorizationToken,  deviceToken, onlyImportantNotification, urgentSms, onlyUrgentSms);

        call.enqueue(cb);
    }

    /**
     * countryId and cityId are strings here and are forwarded as given.
     */
    public void dashboardCall(String countryId, String cityId, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .dashboardCall(authorizationToken,  countryId, cityId, "dev");

        call.enqueue(cb);
    }

    /**
     * Header-less. Sends the FCM token together with the application id supplied by the caller.
     */
    public void sendFcmToken(String fcmToken, String application_id, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobServiceWithoutInter
                .fcmTokenConfigCall(fcmToken, application_id);

        call.enqueue(cb);
    }

    public void getNotification(Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .getNotification(authorizationToken,  "dev");

        call.enqueue(cb);
    }

    /**
     * id and type are forwarded as given, with no app code.
     */
    public void getNotificationMarkSeen(int id, int type, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .getNotificationMarkSeen(authorizationToken,  id,type);

        call.enqueue(cb);
    }

    /**
     * Uses the main service but sends no bearer header, only the app code.
     * getPaymentRequestInProgress below follows the same pattern.
     */
    public void getMyReports(Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .getMyReports("dev");

        call.enqueue(cb);
    }

    public void getPaymentHistory(Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .getPaymentHistory(authorizationToken, "dev");

        call.enqueue(cb);
    }
    /**
     * Passes the constant 1 where most calls pass the app code.
     */
    public void getPaymentHistoryHTML(Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .getPaymentHistoryHTML(authorizationToken, 1);

        call.enqueue(cb);
    }

    public void getReviews(Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .getReviews(authorizationToken, "dev");

        call.enqueue(cb);
    }

    public void getFavoritesAddress(Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .getFavoritesAddress(authorizationToken, "dev");

        call.enqueue(cb);
    }

    /**
     * addressToAdd must be non-null. A hideAddress of null or false sends 0, and true sends 1.
     * Street is passed before area here, the reverse of the order used by the task address calls
     * above.
     */
    public void addFavoriteAddress(AddressInfo addressToAdd, Callback<JsonObject> cb) {

        Call<JsonObject> call
                = mApiMatloobService.addFavoriteAddress(authorizationToken, addressToAdd.getName(), addressToAdd.getPlace(),addressToAdd.getLatitude(), addressToAdd.getLongitude(), addressToAdd.getPostalCode(), addressToAdd.getHideAddress() != null && addressToAdd.getHideAddress()  ? 1 : 0,addressToAdd.getStreet(), addressToAdd.getArea(), addressToAdd.getUniqueMark(), "dev");

        call.enqueue(cb);
    }

    /**
     * Header-less. The language comes from the caller, unlike getCategoryList, which reads it from
     * preferences.
     */
    public void getAllAppMessages(String language, Callback<JsonObject> cb) {


        Call<JsonObject> call = mApiMatloobServiceWithoutInter
                .getAppMessagePerLang(language, "dev");

        call.enqueue(cb);
    }

    public void updatePaymentMethodCall(int taskId, int paymentType, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .updatePaymentMethodCall(authorizationToken, taskId, paymentType, "dev");

        call.enqueue(cb);
    }

    public void offerRequestUpdatePriceCall(int offerId, double offerValue, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .offerRequestUpdatePriceCall(authorizationToken,  offerId,  offerValue, "dev");

        call.enqueue(cb);
    }

    public void changeTaskPriceCall(int taskId, double taskPrice, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .changePriceTaskCall(authorizationToken,  taskId, taskPrice, "dev");

        call.enqueue(cb);
    }
    /**
     * Unlike offerRequestUpdatePriceCall, offerValue is an int here.
     */
    public void offerTreatUpdatePriceCall(int offerId, int offerValue, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .offerTreatUpdatePriceCall(authorizationToken,  offerId,  offerValue, "dev");

        call.enqueue(cb);
    }

    /**
     * couponeCode may be null. The overload below passes null explicitly for checkouts without a
     * coupon.
     */
    public void paymentCheckoutCall(int taskId, int paymentMethodId, String couponeCode, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .paymentCheckoutCall(authorizationToken,  taskId, paymentMethodId, couponeCode, "dev");

        call.enqueue(cb);
    }
    /**
     * Calls the same service method with a null coupon.
     */
    public void paymentCheckoutCall(int taskId, int paymentMethodId,  Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .paymentCheckoutCall (authorizationToken,  taskId, paymentMethodId, null, "dev");

        call.enqueue(cb);
    }
    public void requestPaymentCall(int taskId, int requestType,  Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .requestPaymentCall(authorizationToken,  taskId, requestType, "dev");

        call.enqueue(cb);
    }

    public void getPaymentRequestInProgress(Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .getPaymentRequestInProgress( "dev");

        call.enqueue(cb);
    }

    /**
     * accountNumber is a boxed Long, so it may be null. All bank fields are forwarded as given,
     * with no app code.
     */
    public void updateBankAccountCall(String accountName, Long accountNumber, int country, String sortCode, String swift, String iban, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .updateBankAccountCall(authorizationToken,  accountName, accountNumber, country, sortCode, swift, iban);

        call.enqueue(cb);
    }
    public void userPaymentVerificationCall(String verificationCode, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .userPaymentVerificationCall(authorizationToken, verificationCode, "dev");

        call.enqueue(cb);
    }
    public void userPaymentCancelRequestCall(int requestID, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .userPaymentCancelRequestCall(authorizationToken, requestID, "dev");

        call.enqueue(cb);
    }

    public void getUserBalance(Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .getUserBalance(authorizationToken, "dev");

        call.enqueue(cb);
    }

    /**
     * When alert_type is 1, only the keyword is sent, with nulls for latitude, longitude, place
     * and radius; addressInfo is not read and may be null. Any other type reads all three location
     * fields from addressInfo, which must then be non-null, and also sends the radius.
     */
    public void addTaskAlert(int alert_type, String keyword, AddressInfo addressInfo, String radius, Callback<JsonObject> cb) {

        Call<JsonObject> call;
        if(alert_type == 1){
            call = mApiMatloobService
                    .addTaskAlert(authorizationToken, alert_type, keyword, null, null, null,null);
        }else{
            call = mApiMatloobService
                    .addTaskAlert(authorizationToken, alert_type, keyword, addressInfo.getLatitude(), addressInfo.getLongitude(), addressInfo.getPlace(),radius);
        }

        call.enqueue(cb);
    }

    public void getTaskAlertList(Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .getTaskAlertList(authorizationToken, "dev");

        call.enqueue(cb);
    }

    public void deleteTaskAlert(int alertId,Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .deleteTaskAlert(authorizationToken, alertId);

        call.enqueue(cb);
    }

    /**
     * Uses the same type switch as addTaskAlert, with the alert id placed after the header.
     */
    public void updateTaskAlert(int alertID, int alert_type, String keyword, AddressInfo addressInfo, String radius,Callback<JsonObject> cb) {

        Call<JsonObject> call;
        if(alert_type == 1){
            call = mApiMatloobService
                    .updateTaskAlert(authorizationToken, alertID, alert_type, keyword, null, null, null,null);
        }else{
            call = mApiMatloobService
                    .updateTaskAlert(authorizationToken, alertID, alert_type, keyword, addressInfo.getLatitude(), addressInfo.getLongitude(), addressInfo.getPlace(),radius);
        }

        call.enqueue(cb);
    }

    /**
     * Both passwords are forwarded as plain arguments, with no app code.
     */
    public void updatePassword(String oldPassword, String newPassword,Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .updatePassword(authorizationToken, oldPassword, newPassword);

        call.enqueue(cb);
    }

    public void taskInvoice(int taskId, Callback<JsonObject> cb){
        Call<JsonObject> call = mApiMatloobService
                .taskInvoice(authorizationToken, taskId);

        call.enqueue(cb);
    }

    public void confirmCashPayment(int paymentId, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .confirmCashPayment(authorizationToken, paymentId);

        call.enqueue(cb);
    }

    public void calculateTax(double amount, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .calculateTax(authorizationToken, amount);

        call.enqueue(cb);
    }

    /**
     * amount is a double forwarded as given. The invoice variant below adds a type string.
     */
    public void verifyIndonesiaPayment(String orderId, double amount, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .verifyIndonesiaPayment(authorizationToken, orderId, amount);

        call.enqueue(cb);
    }
    public void verifyIndonesiaInvoicePayment(String orderId, double amount, String type, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .verifyIndonesiaInvoicePayment(authorizationToken, orderId, amount, type);

        call.enqueue(cb);
    }

    public void verifyPhoneNumber(String phoneNumber, String verificationCode, Callback<JsonObject> cb) {

        Call<JsonObject> call = mApiMatloobService
                .verifyPhoneNumber(authorizationToken, phoneNumber, verificationCode);

        call.enqueue(cb);
    }

    public void newsAndUpdates(String countryLabel, Callback<JsonObject> cb) {

        // Logs only whether a header is set, never its value.
        Log.d("authorizationToken","---"+(authorizationToken != null));
        Log.d("country","---"+countryLabel);
        Call<JsonObject> call = mApiMatloobService
                .newsAndUpdates(authorizationToken, countryLabel);

        call.enqueue(cb);
    }

    /**
     * id and type are strings forwarded as given.
     */
    public void makeSeenNewsDetails(String id, String type, Callback<JsonObject> cb) {


        Call<JsonObject> call = mApiMatloobService
                .makeSeenNewsDetails(authorizationToken, id, type);

        call.enqueue(cb);
    }

    public void deliveryTasks(Callback<JsonObject> cb) {


        Call<JsonObject> call = mApiMatloobService
                .deliveryTasks(authorizationToken);

        call.enqueue(cb);
    }

    public void deleteInvoice(int invoiceId, Callback<JsonObject> cb) {


        Call<JsonObject> call = mApiMatloobService
                .deleteInvoice(authorizationToken, invoiceId);

        call.enqueue(cb);
    }

    public void confirmWallet(int paymentId, Callback<JsonObject> cb) {


        Call<JsonObject> call = mApiMatloobService
                .confirmWallet(authorizationToken, paymentId);

        call.enqueue(cb);
    }

    /**
     * Forwards transactionId with the payment id, with no app code.
     */
    public void confirmOnlinePayment(int paymentId, String transactionId, Callback<JsonObject> cb) {


        Call<JsonObject> call = mApiMatloobService
                .confirmOnlinePayment(authorizationToken, paymentId, transactionId);

        call.enqueue(cb);
    }

    /**
     * token is separate from the bearer header, and both are sent.
     */
    public void getPaymentStatus(String token, Callback<JsonObject> cb) {


        Call<JsonObject> call = mApiMatloobService
                .getPaymentStatus(authorizationToken, token);

        call.enqueue(cb);
    }

    /**
     * Sends the same request whatever the current favourite state; this class keeps no record of
     * that state.
     */
    public void addOrRemoveFavorite(String taskId, String type, Callback<JsonObject> cb) {


        Call<JsonObject> call = mApiMatloobService
                .addOrRemoveFavorite(authorizationToken, taskId, type);

        call.enqueue(cb);
    }

}
