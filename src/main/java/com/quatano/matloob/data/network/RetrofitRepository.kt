/*
 * Turns each backend call on the ApiServices Retrofit interface into a LiveData that a caller can
 * observe. Each public method builds the RxJava Observable for one endpoint and subscribes it on
 * the IO scheduler. It then returns a fresh MutableLiveData at once, before any reply exists, and
 * the reply (or a wrapped error carrying the throwable's message) is posted into it later. Most
 * methods go through one shared helper and the cached service proxy, while the methods typed with
 * ResponseWithBena repeat the same subscribe-and-post steps inline with a proxy made on each call.
 * Nothing is kept between calls except the cached proxy, so each call fires its own request.
 */
package com.quatano.matloob.data.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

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
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.RequestBody

/**
 * A Kotlin object, so there is one instance per process; its initializer, including the proxy
 * below, runs on first access to any member.
 */
object RetrofitRepository {
    /**
     * Built once from the Retrofit instance that NetworkModule supplies and reused by every method
     * that goes through subscribeObservableService. If building it throws, the object fails to
     * initialize and every later access to the repository fails as well.
     */
    private val apiService = NetworkModule.provideRetrofitInterface().create(ApiServices::class.java)

    /**
     * Shared bridge from an Observable of Response to LiveData. The request starts when this
     * method subscribes, not when someone begins observing. The Disposable that subscribe returns
     * is not kept, so a started request cannot be cancelled from here and keeps running after the
     * caller's screen is gone. T is inferred from the ApiServices method, so a mismatch between
     * that endpoint's type and the wrapper's declared return type is a compile error.
     */
    private fun <T> subscribeObservableService(service: Observable<Response<T>>): MutableLiveData<Response<T>> {
        // A new holder per call, empty until the request finishes. Two calls for the same endpoint
        // give two independent holders and two requests.
        val data = MutableLiveData<Response<T>>()

        // subscribeOn moves the blocking work to RxJava's IO pool, so calling this from the main
        // thread does not block it. No observeOn is applied, so both callbacks run on a background
        // thread; that is why they use postValue, since setValue off the main thread throws. If
        // two values are posted before the main thread runs, observers only receive the last one.
        service
            .subscribeOn(Schedulers.io())
            .subscribe(
                { loginResponseModelResponse ->
                    data.postValue(loginResponseModelResponse)
                },
                {
                    // Any error the Observable signals, network or parsing, lands here; the trace
                    // goes only to standard error and the failure continues as a value, not an
                    // exception.
                    it.printStackTrace()
                    // The throwable's message can be null and is passed on as is, so
                    // Response.error may receive null; observers can tell failure from success
                    // only through the Response wrapper.
                    data.postValue(Response.error(it.message));
                }
            )

        // Returned still empty; callers must observe it to learn the outcome.
        return data
    }

    /**
     * Like most wrappers below, this only picks the endpoint and hands its Observable to
     * subscribeObservableService, so the threading, error wrapping and lack of cancellation
     * described there apply here too.
     */
    fun getPayoutMethods(): LiveData<Response<PayoutMethodsResponseModel>> {
        val service = apiService.getPayoutMethods()

        return subscribeObservableService(service)
    }

    /**
     * Reaches a different endpoint from getPayoutMethods but is parsed into the same
     * PayoutMethodsResponseModel.
     */
    fun getPaymentMethods(): LiveData<Response<PayoutMethodsResponseModel>> {
        val service = apiService.getPaymentMethods()

        return subscribeObservableService(service)
    }

    /**
     * The map goes to ApiServices unchanged; which keys the backend expects is set by that
     * interface and the server, not here. The update and delete calls below work the same way.
     */
    fun getAddAccount(params: HashMap<String, String>): LiveData<Response<BankAccountModel>> {
        val service = apiService.getAddAccount(params)

        return subscribeObservableService(service)
    }

    fun getUpdateBankAccount(params: HashMap<String, String>): LiveData<Response<BankAccountModel>> {
        val service = apiService.getUpdateBankAccount(params)

        return subscribeObservableService(service)
    }

    fun getDeleteBankAccount(params: HashMap<String, String>): LiveData<Response<BankAccountModel>> {
        val service = apiService.getDeleteBankAccount(params)

        return subscribeObservableService(service)
    }

    /**
     * Parsed as BankAccountResponseModel, a different type from getPaymentSavedAccounts further
     * down, which uses PaymentSavedAccountResponseModel.
     */
    fun getSavedAccounts(): LiveData<Response<BankAccountResponseModel>> {
        val service = apiService.getSavedAccounts()

        return subscribeObservableService(service)
    }

    fun getAvailableBanks(): LiveData<Response<AvailableBanksResponseModel>> {
        val service = apiService.getAvailableBanks()

        return subscribeObservableService(service)
    }

    fun getWithdrawPayment(params: HashMap<String, String>): LiveData<Response<PaymentWithdrawResponseModel>> {
        val service = apiService.getWithdrawPayment(params)

        return subscribeObservableService(service)
    }

    /**
     * Repeats the steps of subscribeObservableService by hand for a ResponseWithBena result, since
     * that helper only accepts Response. It builds a new ApiServices proxy from NetworkModule on
     * each call instead of using the cached apiService, so changes to how the cached proxy is made
     * do not reach this method.
     */
    fun getPaymentCheckoutID(params: HashMap<String, String>): LiveData<ResponseWithBena<Any>> {
        val data = MutableLiveData<ResponseWithBena<Any>>()

        NetworkModule.provideRetrofitInterface()
            .create(ApiServices::class.java).getPaymentCheckoutID(params)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { paymentStatusResponse ->
                    data.postValue(paymentStatusResponse)
                },
                {
                    // Failure is reported as in the shared helper, wrapped with
                    // ResponseWithBena.error and the possibly null message.
                    it.printStackTrace()
                    data.postValue(ResponseWithBena.error(it.message));
                }
            )

        return data
    }

    /**
     * Goes through the shared helper and yields Response, while getConfirmSTCPayment below yields
     * ResponseWithBena, so a caller driving both steps handles two wrapper types.
     */
    fun getSTCRequestPayment(params: HashMap<String, String>): LiveData<Response<PaymentWithdrawResponseModel>> {
        val service = apiService.getSTCRequestPayment(params)

        return subscribeObservableService(service)
    }

    /**
     * Same inline pattern as getPaymentCheckoutID, with a fresh proxy, aimed at the STC
     * confirmation endpoint.
     */
    fun getConfirmSTCPayment(params: HashMap<String, String>): LiveData<ResponseWithBena<Any>> {
        val data = MutableLiveData<ResponseWithBena<Any>>()

        NetworkModule.provideRetrofitInterface()
            .create(ApiServices::class.java).getConfirmSTCPayment(params)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { paymentStatusResponse ->
                    data.postValue(paymentStatusResponse)
                },
                {
                    it.printStackTrace()
                    data.postValue(ResponseWithBena.error(it.message));
                }
            )

        return data
    }

    fun getPaymentStatus(params: HashMap<String, String>): LiveData<Response<PaymentWithdrawResponseModel>> {
        val service = apiService.getPaymentStatus(params)

        return subscribeObservableService(service)
    }

    /**
     * Delegates to ApiServices.getPaymentApproval. It uses the same inline pattern with a fresh
     * proxy, except for how the success value is posted.
     */
    fun getPaymentApprovalOfPAYPAL(params: HashMap<String, String>): LiveData<ResponseWithBena<Any>> {
        val data = MutableLiveData<ResponseWithBena<Any>>()

        NetworkModule.provideRetrofitInterface()
            .create(ApiServices::class.java).getPaymentApproval(params)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // The success value is posted from a coroutine launched in GlobalScope, which
                    // runs on Dispatchers.Default and is bound to no lifecycle. postValue still
                    // hands the value to the main thread, so observers receive it as in the other
                    // methods, after one extra thread hop.
                    GlobalScope.launch {
                        data.postValue(it)
                    }
                },
                {
                    it.printStackTrace()
                    // Unlike the success path, the error is posted straight from the RxJava
                    // callback without a coroutine.
                    data.postValue(ResponseWithBena.error(it.message));
                }
            )

        return data
    }

    fun getPaymentSavedAccounts(): LiveData<Response<PaymentSavedAccountResponseModel>> {
        val service = apiService.getPaymentSavedAccounts()

        return subscribeObservableService(service)
    }

    /**
     * Virtual account and e-wallet requests both return a single PayoutMethodModel rather than a
     * list response.
     */
    fun getVirtualAccountRequestPayment(params: HashMap<String, String>): LiveData<Response<PayoutMethodModel>> {
        val service = apiService.getVirtualAccountRequestPayment(params)

        return subscribeObservableService(service)
    }

    fun getEWalletRequestPayment(params: HashMap<String, String>): LiveData<Response<PayoutMethodModel>> {
        val service = apiService.getEWalletRequestPayment(params)

        return subscribeObservableService(service)
    }

    /**
     * Takes the checkout id as a plain string instead of a params map; the caller supplies it.
     */
    fun getCheckPaymentStatus(checkoutID: String): LiveData<Response<PaymentWithdrawResponseModel>> {
        val service = apiService.getCheckPaymentStatus(checkoutID)

        return subscribeObservableService(service)
    }

    fun getTransactionHistory(): LiveData<Response<TransactionHistoryResponseModel>> {
        val service = apiService.getTransactionHistory()

        return subscribeObservableService(service)
    }

    /**
     * The cancel reply is parsed as TransactionHistoryResponseModel, the same type
     * getTransactionHistory uses.
     */
    fun getCancelTransaction(params: HashMap<String, String>): LiveData<Response<TransactionHistoryResponseModel>> {
        val service = apiService.getCancelTransaction(params)

        return subscribeObservableService(service)
    }

    fun getPaymentStatusForXendit(params: HashMap<String, String>): LiveData<Response<PaymentWithdrawResponseModel>> {
        val service = apiService.getPaymentStatusForXendit(params)

        return subscribeObservableService(service)
    }

    /**
     * The help list and a single help entry share HelpDetailsResponseModel.
     */
    fun getHelp(): LiveData<Response<HelpDetailsResponseModel>> {
        val service = apiService.getHelp()
        return subscribeObservableService(service)
    }

    fun getHelpDetails(
        id: String
    ): LiveData<Response<HelpDetailsResponseModel>> {
        val service = apiService.getHelpDetails(id)
        return subscribeObservableService(service)
    }

    /**
     * The verification reply is parsed as LoginResponseModel, so observers read it with the same
     * type as a login result.
     */
    fun getVerifyAccount(params: HashMap<String, String>): LiveData<Response<LoginResponseModel>> {
        val service = apiService.getVerifyAccount(params)

        return subscribeObservableService(service)
    }

    /**
     * This method and the next three use the inline ResponseWithBena pattern with a fresh proxy
     * per call, posting success or the wrapped error as getPaymentCheckoutID does.
     */
    fun getResendCode(params: HashMap<String, String>): LiveData<ResponseWithBena<Any>> {
        val data = MutableLiveData<ResponseWithBena<Any>>()

        NetworkModule.provideRetrofitInterface()
            .create(ApiServices::class.java).getResendCode(params)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { registrationResponseModelResponse ->
                    data.postValue(registrationResponseModelResponse)
                },
                {
                    it.printStackTrace()
                    data.postValue(ResponseWithBena.error(it.message));
                }
            )

        return data
    }

    fun getForgetPassword(params: HashMap<String, String>): LiveData<ResponseWithBena<Any>> {
        val data = MutableLiveData<ResponseWithBena<Any>>()

        NetworkModule.provideRetrofitInterface()
            .create(ApiServices::class.java).getForgetPassword(params)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { registrationResponseModelResponse ->
                    data.postValue(registrationResponseModelResponse)
                },
                {
                    it.printStackTrace()
                    data.postValue(ResponseWithBena.error(it.message));
                }
            )

        return data
    }

    fun getConfirmEmailWhenResetPassword(params: HashMap<String, String>): LiveData<ResponseWithBena<Any>> {
        val data = MutableLiveData<ResponseWithBena<Any>>()

        NetworkModule.provideRetrofitInterface()
            .create(ApiServices::class.java).getConfirmEmailWhenResetPassword(params)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { registrationResponseModelResponse ->
                    data.postValue(registrationResponseModelResponse)
                },
                {
                    it.printStackTrace()
                    data.postValue(ResponseWithBena.error(it.message));
                }
            )

        return data
    }

    fun getResetPassword(params: HashMap<String, String>): LiveData<ResponseWithBena<Any>> {
        val data = MutableLiveData<ResponseWithBena<Any>>()

        NetworkModule.provideRetrofitInterface()
            .create(ApiServices::class.java).getResetPassword(params)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { registrationResponseModelResponse ->
                    data.postValue(registrationResponseModelResponse)
                },
                {
                    it.printStackTrace()
                    data.postValue(ResponseWithBena.error(it.message));
                }
            )

        return data
    }

    /**
     * Calls ApiServices.getNewProfile, so the endpoint used is whatever that method maps to.
     */
    fun getProfile(
        userID: String
    ): LiveData<Response<ProfileResponseModel>> {
        val service = apiService.getNewProfile(userID)
        return subscribeObservableService(service)
    }

    /**
     * All three arguments are Strings passed by position, so swapping two compiles but sends wrong
     * values; page is also a String, so callers convert numbers first.
     */
    fun getUserFollowing(
        userID: String,
        page: String,
        keyword: String
    ): LiveData<Response<FollowersResponseModel>> {
        val service = apiService.getUserFollowing(userID, page, keyword)
        return subscribeObservableService(service)
    }

    fun getUserFollower(
        userID: String,
        page: String,
        keyword: String
    ): LiveData<Response<FollowersResponseModel>> {
        val service = apiService.getUserFollower(userID, page, keyword)
        return subscribeObservableService(service)
    }

    /**
     * The four String arguments must keep the order of ApiServices.getUsers; the compiler cannot
     * catch a swap of keyword, type or sort.
     */
    fun getUsers(
        page: String,
        keyword: String,
        type: String,
        sort: String
    ): LiveData<Response<FollowersResponseModel>> {
        val service = apiService.getUsers(page, keyword, type, sort)
        return subscribeObservableService(service)
    }

    /**
     * Nothing here chooses between following and unfollowing; userID and params go to the service
     * unchanged.
     */
    fun getUserFollowUnFollow(
        userID: String,
        params: HashMap<String, String>
    ): LiveData<Response<FollowersResponseModel>> {
        val service = apiService.getUserFollowUnFollow(userID, params)
        return subscribeObservableService(service)
    }

    fun getSearchSkills(
    ): LiveData<Response<SkillsResponseModel>> {
        val service = apiService.getSearchSkills()
        return subscribeObservableService(service)
    }

    /**
     * The map's values are lists of Skills, so how they are written into the request body is up to
     * the converter on the Retrofit instance.
     */
    fun getAddSkill(
        params: HashMap<String, ArrayList<Skills>>
    ): LiveData<Response<SkillsResponseModel>> {
        val service = apiService.getAddSkill(params)
        return subscribeObservableService(service)
    }

    fun getRemoveSkill(
        skillID: String
    ): LiveData<Response<SkillsResponseModel>> {
        val service = apiService.getRemoveSkill(skillID)
        return subscribeObservableService(service)
    }

    fun getAllReviews(
        userID: String
    ): LiveData<Response<ReviewsResponseModel>> {
        val service = apiService.getAllReviews(userID)
        return subscribeObservableService(service)
    }

    /**
     * The caller builds the RequestBody; this wrapper passes it on without inspecting it.
     */
    fun getUploadImage(
        params: RequestBody
    ): LiveData<Response<UploadImageResponseModel>> {
        val service = apiService.getUploadImage(params)
        return subscribeObservableService(service)
    }

    fun getRemoveImageUploaded(
        imageID: String
    ): LiveData<Response<UploadImageResponseModel>> {
        val service = apiService.getRemoveImageUploaded(imageID)
        return subscribeObservableService(service)
    }

    fun getAddPortfolios(
        params: RequestBody
    ): LiveData<Response<PortfolioResponseModel>> {
        val service = apiService.getAddPortfolios(params)
        return subscribeObservableService(service)
    }

    fun getUpdateProfile(
        params: RequestBody
    ): LiveData<Response<ProfileResponseModel>> {
        val service = apiService.getUpdateProfile(params)
        return subscribeObservableService(service)
    }

    fun getPortfolioDetails(
        id: String
    ): LiveData<Response<PortfolioResponseModel>> {
        val service = apiService.getPortfolioDetails(id)
        return subscribeObservableService(service)
    }

    fun getLikePortfolio(
        id: String
    ): LiveData<Response<PortfolioResponseModel>> {
        val service = apiService.getLikePortfolio(id)
        return subscribeObservableService(service)
    }

    fun getDeletePortfolio(
        id: String
    ): LiveData<Response<PortfolioResponseModel>> {
        val service = apiService.getDeletePortfolio(id)
        return subscribeObservableService(service)
    }

    fun getAddComment(
        id: String, params: HashMap<String, String>
    ): LiveData<Response<PortfolioResponseModel>> {
        val service = apiService.getAddComment(id, params)
        return subscribeObservableService(service)
    }

    fun getDeleteComment(
        portfolioID: String, commentID: String
    ): LiveData<Response<PortfolioResponseModel>> {
        val service = apiService.getDeleteComment(portfolioID, commentID)
        return subscribeObservableService(service)
    }

    /**
     * Response<Any> means the reply is not mapped to a model class, so observers receive whatever
     * the converter produced for Any.
     */
    fun getReportPortfolio(
        params: HashMap<String, String>
    ): LiveData<Response<Any>> {
        val service = apiService.getReportPortfolio(params)
        return subscribeObservableService(service)
    }

    /**
     * The endpoint string goes to ApiServices unchanged, so the caller's value decides which
     * target the upload addresses.
     */
    fun getUploadImageProfileAndCover(
        endpoint: String,
        params: RequestBody
    ): LiveData<Response<UploadImageResponseModel>> {
        val service = apiService.getUploadImageProfileAndCover(endpoint, params)
        return subscribeObservableService(service)
    }

    fun getServicesActive(
        userID: String
    ): LiveData<Response<ServicesResponseModel>> {
        val service = apiService.getServicesActive(userID)
        return subscribeObservableService(service)
    }

    fun getOtherServices(
        userID: String
    ): LiveData<Response<ServicesResponseModel>> {
        val service = apiService.getOtherServices(userID)
        return subscribeObservableService(service)
    }

    fun getAddService(
        params: RequestBody
    ): LiveData<Response<ServicesResponseModel>> {
        val service = apiService.getAddService(params)
        return subscribeObservableService(service)
    }

    /**
     * The service operations from here down all return ServicesResponseModel, whatever the action.
     */
    fun getUpdateService(
        id: String, params: RequestBody
    ): LiveData<Response<ServicesResponseModel>> {
        val service = apiService.getUpdateService(id, params)
        return subscribeObservableService(service)
    }

    fun getDeleteService(
        id: String
    ): LiveData<Response<ServicesResponseModel>> {
        val service = apiService.getDeleteService(id)
        return subscribeObservableService(service)
    }

    fun getServiceDetails(
        id: String
    ): LiveData<Response<ServicesResponseModel>> {
        val service = apiService.getServiceDetails(id)
        return subscribeObservableService(service)
    }

    fun getArchiveService(
        id: String
    ): LiveData<Response<ServicesResponseModel>> {
        val service = apiService.getArchiveService(id)
        return subscribeObservableService(service)
    }

    fun getRequestService(
        serviceID: String, params: RequestBody
    ): LiveData<Response<ServicesResponseModel>> {
        val service = apiService.getRequestService(serviceID, params)
        return subscribeObservableService(service)
    }

    /**
     * page is a String here as well, so numeric pages must be converted by the caller.
     */
    fun getAllServicesRequests(
        page: String
    ): LiveData<Response<ServicesResponseModel>> {
        val service = apiService.getAllServicesRequests(page)
        return subscribeObservableService(service)
    }

    fun getSentServices(

    ): LiveData<Response<ServicesResponseModel>> {
        val service = apiService.getSentServices()
        return subscribeObservableService(service)
    }

    fun getReceivedServices(

    ): LiveData<Response<ServicesResponseModel>> {
        val service = apiService.getReceivedServices()
        return subscribeObservableService(service)
    }

    fun getRequestServiceDetails(
        serviceID: String, requestID: String
    ): LiveData<Response<ServicesResponseModel>> {
        val service = apiService.getRequestServiceDetails(serviceID, requestID)
        return subscribeObservableService(service)
    }

    /**
     * serviceID and requestID are both Strings in that order; swapping them still compiles.
     */
    fun getMakeActionOnRequestService(
        serviceID: String, requestID: String, params: HashMap<String, String>
    ): LiveData<Response<ServicesResponseModel>> {
        val service = apiService.getMakeActionOnRequestService(serviceID, requestID, params)
        return subscribeObservableService(service)
    }

    /**
     * Returns DetailsDiscussionInformation, as getAddDiscussionMessage does, while
     * getDiscussionDetails returns DetailsDiscussionResponse.
     */
    fun getSendMessageForDiscussion(
        serviceID: String, params: HashMap<String, String>
    ): LiveData<Response<DetailsDiscussionInformation>> {
        val service = apiService.getSendMessageForDiscussion(serviceID, params)
        return subscribeObservableService(service)
    }

    fun getDiscussionDetails(
        params: HashMap<String, String>
    ): LiveData<Response<DetailsDiscussionResponse>> {
        val service = apiService.getDiscussionDetails(params)
        return subscribeObservableService(service)
    }

    fun getAddDiscussionMessage(
        params: RequestBody
    ): LiveData<Response<DetailsDiscussionInformation>> {
        val service = apiService.getAddDiscussionMessage(params)
        return subscribeObservableService(service)
    }

    fun getInvitationTask(
        id: String
    ): LiveData<Response<InvitationTaskResponse>> {
        val service = apiService.getInvitationTask(id)
        return subscribeObservableService(service)
    }

    fun getInviteToTask(
        id: String, params: HashMap<String, String>
    ): LiveData<Response<InvitationTaskResponse>> {
        val service = apiService.getInviteToTask(id, params)
        return subscribeObservableService(service)
    }

    /**
     * type is forwarded as a string; the shown code does not check its values.
     */
    fun getDocuments(
        type: String
    ): LiveData<Response<DocumentsResponseModel>> {
        val service = apiService.getDocuments(type)
        return subscribeObservableService(service)
    }

    fun getUpdateDocuments(
        documentID: String, params: RequestBody
    ): LiveData<Response<DocumentsResponseModel>> {
        val service = apiService.getUpdateDocuments(documentID, params)
        return subscribeObservableService(service)
    }

    fun getRemoveDocument(
        documentID: String
    ): LiveData<Response<DocumentsResponseModel>> {
        val service = apiService.getRemoveDocument(documentID)
        return subscribeObservableService(service)
    }

    fun getHome(

    ): LiveData<Response<HomeResponseModel>> {
        val service = apiService.getHome()
        return subscribeObservableService(service)
    }

    fun getCategories(

    ): LiveData<Response<CategoriesResponseModel>> {
        val service = apiService.getCategories()
        return subscribeObservableService(service)
    }

    /**
     * When sortBy is omitted, the empty-string default goes to ApiServices unchanged.
     */
    fun getAllServices(page: String, sortBy: String = ""): LiveData<Response<ServicesResponseModel>> {
        val service = apiService.getAllServices(page, sortBy)
        return subscribeObservableService(service)
    }

    fun getAllPortfolios(page: String): LiveData<Response<PortfolioResponseModel>> {
        val service = apiService.getAllPortfolios(page)
        return subscribeObservableService(service)
    }

    fun getFavorites(): LiveData<Response<FavoriteResponseModel>> {
        val service = apiService.getFavorites()
        return subscribeObservableService(service)
    }

    fun getAddOrRemoveFavorite(
        params: HashMap<String, String>
    ): LiveData<Response<Any>> {
        val service = apiService.getAddOrRemoveFavorite(params)
        return subscribeObservableService(service)
    }

    /**
     * Thirteen String parameters are forwarded strictly by position, so this order must match
     * ApiServices.getSearchResult. A swapped pair, such as latitude and longitude or minPrice and
     * maxPrice, still compiles and silently sends the wrong filter.
     */
    fun getSearchResult(
        collectionType: String,
        keyword: String,
        page: String,
        minPrice: String,
        maxPrice: String,
        taskType: String,
        distance: String,
        latitude: String,
        longitude: String,
        verified: String,
        sortBy: String,
        categoryID: String,
        skillID: String
    ): LiveData<Response<SearchResultResponseModel>> {
        val service =
            apiService.getSearchResult(
                collectionType,
                keyword,
                page,
                minPrice,
                maxPrice,
                taskType,
                distance,
                latitude,
                longitude,
                verified,
                sortBy,
                categoryID,
                skillID
            )
        return subscribeObservableService(service)
    }

    fun getUserReferral(): LiveData<Response<ReferralResponseModel>> {
        val service = apiService.getUserReferral()
        return subscribeObservableService(service)
    }

    /**
     * Values are typed Any, so booleans, numbers and strings can share one map; how each is
     * encoded is up to the Retrofit converter.
     */
    fun getUpdateNotificationSettings(
        params: HashMap<String, Any>
    ): LiveData<Response<Any>> {
        val service = apiService.getUpdateNotificationSettings(params)
        return subscribeObservableService(service)
    }

    /**
     * The request and confirm steps for deleting an account are separate calls with separate
     * LiveData. Nothing here links them or keeps state between them, so their order is the
     * caller's job.
     */
    fun getRequestDeleteAccount(
        params: HashMap<String, Any>
    ): LiveData<Response<Any>> {
        val service = apiService.getRequestDeleteAccount(params)
        return subscribeObservableService(service)
    }

    /**
     * The confirmation reply is unmapped Response<Any>, as in the request step.
     */
    fun getConfirmDeleteAccount(
        params: HashMap<String, Any>
    ): LiveData<Response<Any>> {
        val service = apiService.getConfirmDeleteAccount(params)
        return subscribeObservableService(service)
    }
}
