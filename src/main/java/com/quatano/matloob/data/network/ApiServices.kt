/*
 * Declares the app's HTTP endpoints as a Retrofit interface; NetworkModule's Retrofit builds the
 * implementation, resolving each relative path against BASE_URL and adding auth, language and
 * country headers in its interceptor. Every method returns a cold RxJava Observable that runs the
 * request on the io scheduler when subscribed and emits one parsed body. Gson parses bodies into
 * this package's Response wrapper (or ResponseWithBena), so the JSON keys must match Response's
 * field names code, data and msg. JSON calls pass Maps that Gson writes as one object, and upload
 * calls take a prebuilt RequestBody that Retrofit sends as-is. A non-2xx status reaches
 * subscribers as an error, not as a Response.
 */
package com.quatano.matloob.data.network

import com.quatano.matloob.data.model.AvailableBanksResponseModel
import com.quatano.matloob.data.model.BankAccountModel
import com.quatano.matloob.data.model.BankAccountResponseModel
import com.quatano.matloob.data.model.CategoriesResponseModel
import com.quatano.matloob.data.model.DetailsDiscussionInformation
import com.quatano.matloob.data.model.DetailsDiscussionResponse
import com.quatano.matloob.data.model.DocumentsResponseModel
import com.quatano.matloob.data.model.FavoriteResponseModel
import com.quatano.matloob.data.model.FollowersResponseModel
import com.quatano.matloob.data.model.HelpDetailsResponseModel
import com.quatano.matloob.data.model.HomeResponseModel
import com.quatano.matloob.data.model.InvitationTaskResponse
import com.quatano.matloob.data.model.LoginResponseModel
import com.quatano.matloob.data.model.PaymentSavedAccountResponseModel
import com.quatano.matloob.data.model.PaymentWithdrawResponseModel
import com.quatano.matloob.data.model.PayoutMethodModel
import com.quatano.matloob.data.model.PayoutMethodsResponseModel
import com.quatano.matloob.data.model.PortfolioResponseModel
import com.quatano.matloob.data.model.ProfileResponseModel
import com.quatano.matloob.data.model.ReferralResponseModel
import com.quatano.matloob.data.model.ReviewsResponseModel
import com.quatano.matloob.data.model.SearchResultResponseModel
import com.quatano.matloob.data.model.ServicesResponseModel
import com.quatano.matloob.data.model.Skills
import com.quatano.matloob.data.model.SkillsResponseModel
import com.quatano.matloob.data.model.TransactionHistoryResponseModel
import com.quatano.matloob.data.model.UploadImageResponseModel

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every method name starts with get whatever the HTTP verb, so only the annotation decides GET,
 * POST, PUT, PATCH or DELETE; read it, not the name, before changing a call.
 */
interface ApiServices {

    /******************************* Attachments - Start ***********************************/

    @POST("attachments")
    fun getUploadImage(@Body file: RequestBody): Observable<Response<UploadImageResponseModel>>

    /**
     * Sends no body, and the id fills one path segment, so imageID "42" requests attachments/42.
     */
    @DELETE("attachments/{id}")
    fun getRemoveImageUploaded(@Path("id") imageID: String): Observable<Response<UploadImageResponseModel>>

    /******************************* Attachments - End ***********************************/

    /******************************* User - Start ***********************************/

    @POST(value = "user/update")
    fun getUpdateProfile(@Body file: RequestBody): Observable<Response<ProfileResponseModel>>

    /**
     * Reaches the same user/cover path that getUploadImageProfileAndCover hits when its endpoint
     * argument is "cover".
     */
    @POST(value = "user/cover")
    fun getUploadCover(@Body file: RequestBody): Observable<Response<UploadImageResponseModel>>

    /**
     * The endpoint string fills a single segment after user/, e.g. "cover" gives user/cover;
     * Retrofit encodes a slash in it as %2F, so it cannot reach deeper paths such as
     * user/bank-account/new.
     */
    @POST(value = "user/{path}")
    fun getUploadImageProfileAndCover(@Path(value = "path") endpoint:String,@Body file: RequestBody): Observable<Response<UploadImageResponseModel>>

    /**
     * The values are typed String, so Gson writes each entry as a JSON string; a number must be
     * passed as its text, e.g. "10" is sent as {"k":"10"}, not as 10.
     */
    @Headers("Content-Type:application/json")
    @POST(value = "user/bank-account/new")
    fun getAddAccount(@Body bodyParam : Map<String,String>): Observable<Response<BankAccountModel>>

    /**
     * Updates go by POST, not PUT, with the same string-valued map body as getAddAccount.
     */
    @Headers("Content-Type:application/json")
    @POST(value = "user/bank-account/update")
    fun getUpdateBankAccount(@Body bodyParam : Map<String,String>): Observable<Response<BankAccountModel>>

    /**
     * Deletion goes out as POST with a JSON body, not HTTP DELETE, so the account to remove is
     * named inside the map rather than in the path.
     */
    @Headers("Content-Type:application/json")
    @POST(value = "user/bank-account/delete")
    fun getDeleteBankAccount(@Body bodyParam : Map<String,String>): Observable<Response<BankAccountModel>>


    /**
     * Gson writes Any-typed values from their runtime type, so true stays a JSON boolean;
     * Response<Any> leaves data as Gson's generic maps, lists, strings and doubles.
     */
    @Headers("Content-Type:application/json")
    @POST(value = "user/confirm-delete-account")
    fun getConfirmDeleteAccount(@Body bodyParam: HashMap<String, Any>): Observable<Response<Any>>

    @Headers("Content-Type:application/json")
    @POST(value = "user/request-delete-account")
    fun getRequestDeleteAccount(@Body bodyParam: HashMap<String, Any>): Observable<Response<Any>>

    /**
     * Uses the same Any-valued body as the account-deletion calls, so each setting keeps its JSON
     * type, e.g. a Boolean false is sent as false, not "false".
     */
    @Headers("Content-Type:application/json")
    @POST("user/notification_config")
    fun getUpdateNotificationSettings(
        @Body body: HashMap<String, Any>
    ): Observable<Response<Any>>
    /******************************* User - End ***********************************/

    /******************************* Categories - Start ***********************************/

    @GET(value = "categories")
    @Headers("Content-Type:application/json")
    fun getCategories(): Observable<Response<CategoriesResponseModel>>

    /**
     * A GET has no body to carry the Content-Type, so Retrofit sends the annotation's value as a
     * plain request header.
     */
    @GET(value = "payments/indonesia-available-banks")
    @Headers("Content-Type:application/json")
    fun getAvailableBanks(): Observable<Response<AvailableBanksResponseModel>>

    /**
     * Parses into the same PayoutMethodsResponseModel as getPaymentMethods, but reads
     * payout/methods instead of payments/methods.
     */
    @GET(value = "payout/methods")
    @Headers("Content-Type:application/json")
    fun getPayoutMethods(): Observable<Response<PayoutMethodsResponseModel>>


    /******************************* Categories - End ***********************************/

    /******************************* Skills - Start ***********************************/

    @POST(value = "users/skills")
    @Headers("Content-Type:application/json")
    fun getAddSkill(@Body body: HashMap<String, ArrayList<Skills>>): Observable<Response<SkillsResponseModel>>

    /**
     * Sends no query parameters; the skills filter is carried only by getSearchResult.
     */
    @GET(value = "skills")
    @Headers("Content-Type:application/json")
    fun getSearchSkills(): Observable<Response<SkillsResponseModel>>

    /**
     * Every parameter is a non-null String, and Retrofit skips only null query values, so all
     * thirteen keys always appear. An empty argument goes out as an empty value, e.g. keyword ""
     * and page "1" give q=&page=1, so the server sees empty filters, not absent ones.
     */
    @GET(value = "search")
    @Headers("Content-Type:application/json")
    fun getSearchResult(@Query("type") collectionType:String,
                        @Query("q") keyword: String,
                        @Query("page") page:String,
                        @Query("min_price") minPrice: String,
                        @Query("max_price") maxPrice: String,
                        @Query("task_type") taskType:String,
                        @Query("distance") distance: String,
                        @Query("lat") latitude:String,
                        @Query("lng") longitude:String,
                        @Query("verified") verified:String,
                        @Query("sort_by") sortBy:String,
                        @Query("categories") categoryID: String,
                        @Query("skills") skillID:String): Observable<Response<SearchResultResponseModel>>

    /**
     * Uses the users/skills base that getAddSkill posts to, with the skill id appended as one path
     * segment.
     */
    @DELETE(value = "users/skills/{id}")
    @Headers("Content-Type:application/json")
    fun getRemoveSkill(@Path("id") skillID: String): Observable<Response<SkillsResponseModel>>

    /**
     * The page is passed as text, e.g. "2" requests portfolios?page=2.
     */
    @GET(value = "portfolios")
    @Headers("Content-Type:application/json")
    fun getAllPortfolios(@Query("page") page: String): Observable<Response<PortfolioResponseModel>>
    /******************************* Skills - End ***********************************/

    /******************************* Services And Products - Start ***********************************/

    @GET(value = "services")
    @Headers("Content-Type:application/json")
    fun getAllServices(@Query("page") page: String,
                       @Query("sort_by") sortBy: String): Observable<Response<ServicesResponseModel>>

    /**
     * Paged through the page query, unlike the sent and received request lists, which take no
     * parameters.
     */
    @GET(value = "user/service-requests")
    @Headers("Content-Type:application/json")
    fun getAllServicesRequests(@Query("page") page: String): Observable<Response<ServicesResponseModel>>

    /**
     * Has no Content-Type annotation, so the request uses whatever content type the caller's
     * RequestBody reports, such as a multipart type with its boundary.
     */
    @POST("user/services")
    fun getAddService(@Body file: RequestBody): Observable<Response<ServicesResponseModel>>

    @Headers("Content-Type:application/json")
    @PATCH("user/services/{id}/archive")
    fun getArchiveService(@Path("id") serviceID: String): Observable<Response<ServicesResponseModel>>

    @POST("services/{id}/requests")
    fun getRequestService(
        @Path("id") serviceID: String,
        @Body body: RequestBody
    ): Observable<Response<ServicesResponseModel>>

    /**
     * Retrofit matches path values by name, so serviceId "5" and requestId "9" give
     * services/5/requests/9.
     */
    @GET(value = "services/{serviceId}/requests/{requestId}")
    @Headers("Content-Type:application/json")
    fun getRequestServiceDetails(
        @Path("serviceId") serviceId: String,
        @Path("requestId") requestId: String
    ): Observable<Response<ServicesResponseModel>>

    /**
     * Sends HTTP DELETE to the base service path, whereas getArchiveService sends PATCH to its
     * archive sub-path.
     */
    @DELETE("user/services/{id}")
    @Headers("Content-Type:application/json")
    fun getDeleteService(@Path("id") id: String): Observable<Response<ServicesResponseModel>>

    /**
     * Uses the same path as getRequestServiceDetails, but as PUT with the params map sent as a
     * JSON object of strings.
     */
    @Headers("Content-Type:application/json")
    @PUT("services/{serviceId}/requests/{requestId}")
    fun getMakeActionOnRequestService(@Path("serviceId") serviceId: String,
                                      @Path("requestId") requestId: String,
                                      @Body params: HashMap<String, String>): Observable<Response<ServicesResponseModel>>

    @GET(value = "user/service-requests/sent")
    @Headers("Content-Type:application/json")
    fun getSentServices(): Observable<Response<ServicesResponseModel>>

    @GET(value = "user/service-requests/received")
    @Headers("Content-Type:application/json")
    fun getReceivedServices(): Observable<Response<ServicesResponseModel>>

    /**
     * user/services/{id} answers GET here, POST in getUpdateService and DELETE in
     * getDeleteService; only the verb tells them apart.
     */
    @GET(value = "user/services/{id}")
    @Headers("Content-Type:application/json")
    fun getServiceDetails(@Path("id") id: String): Observable<Response<ServicesResponseModel>>

    /**
     * Updates go through POST rather than PUT, and the caller-built RequestBody is sent unchanged.
     */
    @POST("user/services/{id}")
    fun getUpdateService(
        @Path("id") serviceID: String,
        @Body body: RequestBody
    ): Observable<Response<ServicesResponseModel>>

    /**
     * Addressed under users/ with a userID in the path, unlike the singular user/ paths.
     */
    @GET(value = "users/{id}/services/active")
    @Headers("Content-Type:application/json")
    fun getServicesActive(@Path("id") userID: String): Observable<Response<ServicesResponseModel>>

    @GET(value = "users/{id}/services/others")
    @Headers("Content-Type:application/json")
    fun getOtherServices(@Path("id") userID: String): Observable<Response<ServicesResponseModel>>

    /******************************* Services And Products - End ***********************************/

    /******************************* Documents - Start ***********************************/

    @GET(value = "user/documents")
    @Headers("Content-Type:application/json")
    fun getDocuments(@Query("type") type: String): Observable<Response<DocumentsResponseModel>>

    /**
     * Posts to the document's own path, with the new files in a caller-built RequestBody that is
     * sent unchanged.
     */
    @POST("user/documents/{id}")
    fun getUpdateDocuments(
        @Path("id") documentID: String,
        @Body lstNewFiles: RequestBody
    ): Observable<Response<DocumentsResponseModel>>

    /**
     * Has no Content-Type annotation, which a DELETE without a body does not need.
     */
    @DELETE(value = "user/documents/{id}")
    fun getRemoveDocument(@Path("id") id: String): Observable<Response<DocumentsResponseModel>>

    /******************************* Documents - End ***********************************/

    /******************************* Home - Start ***********************************/

    @GET(value = "home")
    @Headers("Content-Type:application/json")
    fun getHome(): Observable<Response<HomeResponseModel>>

    /******************************* Home - End ***********************************/

    /******************************* Profile - Start ***********************************/

    @GET(value = "users/{id}/profile")
    @Headers("Content-Type:application/json")
    fun getNewProfile(@Path("id") userID: String): Observable<Response<ProfileResponseModel>>

    /******************************* Profile - End ***********************************/

    /******************************* Followers And Following - Start ***********************************/

    @GET(value = "users")
    @Headers("Content-Type:application/json")
    fun getUsers(
        @Query("page") page: String,
        @Query("q") keyword: String,
        @Query("type") type: String,
        @Query("sort_by") sort: String
    ): Observable<Response<FollowersResponseModel>>

    /**
     * Shares the users/{id}/followers path with getUserFollower, which reads it by GET; this POST
     * sends params as a JSON object of strings.
     */
    @Headers("Content-Type:application/json")
    @POST(value = "users/{id}/followers")
    fun getUserFollowUnFollow(@Path("id") userID: String,
                      @Body params: Map<String, String>): Observable<Response<FollowersResponseModel>>


    /**
     * An empty keyword is still sent, as q= with no value, because the parameter is a non-null
     * String.
     */
    @GET(value = "users/{id}/followers")
    @Headers("Content-Type:application/json")
    fun getUserFollower(@Path("id") userID: String,
                         @Query("page") page: String,
                         @Query("q") keyword: String): Observable<Response<FollowersResponseModel>>

    @GET(value = "users/{id}/following")
    @Headers("Content-Type:application/json")
    fun getUserFollowing(@Path("id") userID: String,
                         @Query("page") page: String,
                         @Query("q") keyword: String): Observable<Response<FollowersResponseModel>>

    /******************************* Followers And Following - End ***********************************/

    /******************************* Reviews - Start ***********************************/

    @GET(value = "users/{id}/reviews")
    @Headers("Content-Type:application/json")
    fun getAllReviews(@Path("id") userID: String): Observable<Response<ReviewsResponseModel>>

    /******************************* Reviews - End ***********************************/

    /******************************* Portfolios - Start ***********************************/

    @POST("user/portfolios")
    fun getAddPortfolios(@Body file: RequestBody): Observable<Response<PortfolioResponseModel>>

    /**
     * Reads one portfolio from the user/portfolios path that getAddPortfolios posts to.
     */
    @GET(value = "user/portfolios/{id}")
    @Headers("Content-Type:application/json")
    fun getPortfolioDetails(@Path("id") id: String): Observable<Response<PortfolioResponseModel>>

    @DELETE("user/portfolios/{id}")
    @Headers("Content-Type:application/json")
    fun getDeletePortfolio(@Path("id") id: String): Observable<Response<PortfolioResponseModel>>

    @Headers("Content-Type:application/json")
    @POST(value = "user/portfolios/{id}/likes")
    fun getLikePortfolio(@Path("id") id: String): Observable<Response<PortfolioResponseModel>>

    @Headers("Content-Type:application/json")
    @POST(value = "user/portfolios/{id}/comments")
    fun getAddComment(@Path("id") id: String,
                      @Body params : Map<String, String>): Observable<Response<PortfolioResponseModel>>

    /**
     * Each id is matched to its placeholder by name, e.g. "3" and "8" give
     * user/portfolios/3/comments/8.
     */
    @DELETE("user/portfolios/{portfolio_id}/comments/{comment_id}")
    @Headers("Content-Type:application/json")
    fun getDeleteComment(@Path("portfolio_id") portfolioID: String,
                         @Path("comment_id") commentID: String): Observable<Response<PortfolioResponseModel>>

    /**
     * Posts to the general report/add path, not a portfolio path, so the item being reported must
     * be named in the params map.
     */
    @Headers("Content-Type:application/json")
    @POST(value = "report/add")
    fun getReportPortfolio(@Body params: Map<String, String>): Observable<Response<Any>>


    /******************************* Portfolios - End ***********************************/

    /******************************* Favorite - Start ***********************************/

    @GET(value = "user/favorites")
    @Headers("Content-Type:application/json")
    fun getFavorites(): Observable<Response<FavoriteResponseModel>>

    /**
     * Adding and removing share one POST to user/favorites, the same path getFavorites reads; data
     * comes back untyped as Response<Any>.
     */
    @Headers("Content-Type:application/json")
    @POST(value = "user/favorites")
    fun getAddOrRemoveFavorite(@Body params: HashMap<String, String>): Observable<Response<Any>>

    /******************************* Favorite - End ***********************************/

    /******************************* Referral - Start ***********************************/
    @GET(value = "user/referral")
    @Headers("Content-Type:application/json")
    fun getUserReferral(): Observable<Response<ReferralResponseModel>>
    /******************************* Referral - End ***********************************/

    /******************************** Task Requests - Start ****************************/
    @Headers("Content-Type:application/json")
    @POST(value = "services/{id}/send-message")
    fun getSendMessageForDiscussion(@Path("id") serviceId: String,
                              @Body params: HashMap<String, String>): Observable<Response<DetailsDiscussionInformation>>

    /**
     * Requests details by POST, with the lookup keys in a JSON body instead of a path id.
     */
    @Headers("Content-Type:application/json")
    @POST(value = "user/discussions/details")
    fun getDiscussionDetails(@Body params: HashMap<String, String>): Observable<Response<DetailsDiscussionResponse>>

    /**
     * Unlike the JSON send-message call, this takes a caller-built RequestBody that is sent as-is,
     * with no Content-Type annotation.
     */
    @POST("user/discussions/messages/add")
    fun getAddDiscussionMessage(@Body file: RequestBody): Observable<Response<DetailsDiscussionInformation>>

    /**
     * users/{id}/invite-to-task answers POST here and GET in getInvitationTask; both parse into
     * InvitationTaskResponse.
     */
    @Headers("Content-Type:application/json")
    @POST(value = "users/{id}/invite-to-task")
    fun getInviteToTask(@Path("id") userID: String,
                        @Body body: HashMap<String, String>): Observable<Response<InvitationTaskResponse>>

    @GET(value = "users/{id}/invite-to-task")
    @Headers("Content-Type:application/json")
    fun getInvitationTask(@Path("id") userID: String): Observable<Response<InvitationTaskResponse>>

    /******************************** Task Requests - End **********************************/

    /******************************** Help - Start ****************************/

    @GET(value = "pages")
    @Headers("Content-Type:application/json")
    fun getHelp(): Observable<Response<HelpDetailsResponseModel>>

    /**
     * The page id fills one segment under pages/, the list that getHelp reads.
     */
    @GET(value = "pages/{id}")
    @Headers("Content-Type:application/json")
    fun getHelpDetails(@Path("id") id: String): Observable<Response<HelpDetailsResponseModel>>

    /******************************** Help - End ****************************/

    /******************************** Transaction - Start ****************************/
    @GET(value = "user/transactions/payout")
    @Headers("Content-Type:application/json")
    fun getTransactionHistory(): Observable<Response<TransactionHistoryResponseModel>>

    /**
     * There are two saved-account reads: this one under user/payment/accounts and getSavedAccounts
     * under user/bank-account, each with its own model.
     */
    @GET(value = "user/payment/accounts")
    @Headers("Content-Type:application/json")
    fun getPaymentSavedAccounts(): Observable<Response<PaymentSavedAccountResponseModel>>

    @GET(value = "user/bank-account")
    @Headers("Content-Type:application/json")
    fun getSavedAccounts(): Observable<Response<BankAccountResponseModel>>

    /**
     * Parses into PaymentWithdrawResponseModel, the same model the payment status calls return.
     */
    @Headers("Content-Type:application/json")
    @POST(value = "user/payment/withdraw")
    fun getWithdrawPayment(@Body params: Map<String, String>): Observable<Response<PaymentWithdrawResponseModel>>
    /******************************** Transaction - End ****************************/

    /******************************** Payment - Start ****************************/

    @Headers("Content-Type:application/json")
    @POST(value = "payments/checkout")
    fun getPaymentCheckoutID(@Body params: Map<String, String>): Observable<ResponseWithBena<Any>>

    /**
     * Like getPaymentCheckoutID, this parses into ResponseWithBena rather than Response.
     */
    @Headers("Content-Type:application/json")
    @POST(value = "payments/paypal/capture")
    fun getPaymentApproval(@Body params: Map<String, String>): Observable<ResponseWithBena<Any>>

    /**
     * Same response model as getPayoutMethods, on a different path.
     */
    @GET(value = "payments/methods")
    @Headers("Content-Type:application/json")
    fun getPaymentMethods(): Observable<Response<PayoutMethodsResponseModel>>

    /**
     * The checkout id travels as a query value, e.g. "c1" gives payments/status?checkout_id=c1;
     * Retrofit encodes reserved characters in it.
     */
    @GET(value = "payments/status")
    @Headers("Content-Type:application/json")
    fun getCheckPaymentStatus(@Query("checkout_id") checkoutID:String): Observable<Response<PaymentWithdrawResponseModel>>

    @Headers("Content-Type:application/json")
    @POST(value = "payments/hyperpay/callback")
    fun getPaymentStatus(@Body params: Map<String, String>): Observable<Response<PaymentWithdrawResponseModel>>

    /**
     * The e-wallet and virtual-account requests parse into PayoutMethodModel, while the card call
     * below parses into PaymentWithdrawResponseModel.
     */
    @Headers("Content-Type:application/json")
    @POST(value = "payments/xendit/e-wallet")
    fun getEWalletRequestPayment(@Body params: Map<String, String>): Observable<Response<PayoutMethodModel>>

    @Headers("Content-Type:application/json")
    @POST(value = "payments/xendit/virtual-account")
    fun getVirtualAccountRequestPayment(@Body params: Map<String, String>): Observable<Response<PayoutMethodModel>>

    @Headers("Content-Type:application/json")
    @POST(value = "payments/xendit/card")
    fun getPaymentStatusForXendit(@Body params: Map<String, String>): Observable<Response<PaymentWithdrawResponseModel>>

    /**
     * Request and confirm are separate calls with different wrappers: this one returns Response,
     * and getConfirmSTCPayment returns ResponseWithBena.
     */
    @Headers("Content-Type:application/json")
    @POST(value = "payments/stcpay/request")
    fun getSTCRequestPayment(@Body params: Map<String, String>): Observable<Response<PaymentWithdrawResponseModel>>

    @Headers("Content-Type:application/json")
    @POST(value = "payments/stcpay/confirm")
    fun getConfirmSTCPayment(@Body params: Map<String, String>): Observable<ResponseWithBena<Any>>

    /**
     * Cancelling a withdrawal returns a TransactionHistoryResponseModel, the same model
     * getTransactionHistory reads.
     */
    @Headers("Content-Type:application/json")
    @POST(value = "user/payment/withdraw/cancel")
    fun getCancelTransaction(@Body params: Map<String, String>): Observable<Response<TransactionHistoryResponseModel>>
    /******************************** Payment - End ****************************/


    /******************************* Reset Password - Start ***********************************/

    @Headers("Content-Type:application/json")
    @POST(value = "reset-password")
    fun getForgetPassword(@Body bodyParam : Map<String,String>): Observable<ResponseWithBena<Any>>

    /**
     * This is the second of the three reset-password paths, between reset-password and
     * reset-password/confirm; all three return ResponseWithBena.
     */
    @Headers("Content-Type:application/json")
    @POST(value = "reset-password/verify")
    fun getConfirmEmailWhenResetPassword(@Body bodyParam : Map<String,String>): Observable<ResponseWithBena<Any>>

    @Headers("Content-Type:application/json")
    @POST(value = "reset-password/confirm")
    fun getResetPassword(@Body bodyParam : Map<String,String>): Observable<ResponseWithBena<Any>>

    /******************************* Reset Password - End ***********************************/

    /******************************* Verify Account - Start ***********************************/

    @Headers("Content-Type:application/json")
    @POST(value = "register/verify")
    fun getVerifyAccount(@Body bodyParam : Map<String,String>): Observable<Response<LoginResponseModel>>

    /**
     * Returns ResponseWithBena, whereas getVerifyAccount on register/verify parses into
     * Response<LoginResponseModel>.
     */
    @Headers("Content-Type:application/json")
    @POST(value = "register/send-verification")
    fun getResendCode(@Body bodyParam : Map<String,String>): Observable<ResponseWithBena<Any>>

    /******************************* Verify Account - End ***********************************/

}
