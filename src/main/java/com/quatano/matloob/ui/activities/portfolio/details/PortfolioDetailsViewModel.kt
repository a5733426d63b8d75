/*
 * Backs the portfolio details screen: it fetches a portfolio by portfolioID through
 * RetrofitRepository and spreads the result into LiveData fields (likes, comments, gallery flags)
 * and two RecyclerView adapters. Each request observes the repository's LiveData with the activity
 * as lifecycle owner and maps the response code to progress-bar calls plus the loading, error and
 * message fields. Like, favorite and comment add or delete change the cached PortfolioModel and
 * lists locally once the server reports success, instead of fetching the portfolio again.
 * portfolioID must be set before any request, and the activity field must be assigned before the
 * adapter click handlers, comment calls and report call run, because those use it rather than a
 * parameter.
 */
package com.quatano.matloob.ui.activities.portfolio.details

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quatano.matloob.data.model.CommentPortfolioModel
import com.quatano.matloob.data.model.Picture
import com.quatano.matloob.data.model.PortfolioModel
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.activities.newProfile.NewProfileActivity
import com.quatano.matloob.ui.activities.portfolio.adapter.RecycleCommentPortfolioAdapter
import com.quatano.matloob.ui.activities.portfolio.adapter.RecycleImagePortfolioAdapter
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener
import com.quatano.matloob.utils.utilities.IntentUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility

class PortfolioDetailsViewModel : ViewModel() {

    /**
     * Starts true, so the loading state is shown before the first response arrives.
     */
    var isLoadingShown = MutableLiveData(true)
    var isErrorShown = MutableLiveData(false)
    var message = MutableLiveData("")
    /**
     * Counters further down are kept as strings, ready for display.
     */
    var status = MutableLiveData("")
    var comment = MutableLiveData("")
    /**
     * Every request in this class sends this id, so it must be set before getPortfolioDetails or
     * any other call.
     */
    var portfolioID = ""
    var userModel = UserInformation()
    var isHaveBanners = MutableLiveData(false)
    var galleryModels: ArrayList<Picture>? = ArrayList()
    var commentModels = MutableLiveData(arrayListOf<CommentPortfolioModel>())
    var portfolioModel = MutableLiveData<PortfolioModel>()
    var isGetData = MutableLiveData(false)
    var totalLikes = MutableLiveData("0")
    var isLiked = MutableLiveData(false)
    var totalComments = MutableLiveData("0")
    /**
     * Read once when the ViewModel is created; checkAddComment compares its id with the portfolio
     * owner's id, and a null value there throws.
     */
    var mUserInfoDao: UserInformation? = PreferencesUtility.getInstance().userModel

    /**
     * Used by the click handlers, getAddComment, getDeleteComment and getReportPortfolio;
     * accessing it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var activity: BaseActivity
    /**
     * The adapter receives the galleryModels list itself; getPortfolioDetails clears and refills
     * that same list and never reassigns the field, then calls notifyDataSetChanged.
     */
    var rcImagePortfolioAdapter = RecycleImagePortfolioAdapter(galleryModels, object : OnRecyclerItemClickListener {
        override fun onRecyclerItemClickListener(position: Int) {
            // Items with type "video" are the ones built in getPortfolioDetails, whose extension
            // field carries the link URL that is opened here with ACTION_VIEW.
            if (galleryModels!![position].type == "video") {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(galleryModels!![position].extension)))
            } else {
                IntentUtility.getInstance().openImageSliderFullScreen(activity as Context, position, galleryModels!!)
            }
        }

        // Image taps have no secondary action, so this callback does nothing.
        override fun onFollowerClickListener(position: Int) {}
    })

    /**
     * Built with the list held by commentModels at construction; whenever commentModels gets a new
     * list, setList must pass it on.
     */
    var rcCommentPortfolioAdapter = RecycleCommentPortfolioAdapter(commentModels.value, object : OnRecyclerItemClickListener {
        override fun onRecyclerItemClickListener(position: Int) {
            // Opens the commenter's profile, passing the user id under the "id" key.
            IntentUtility.getInstance().openActivityWithoutFlags(activity as Context, NewProfileActivity::class.java, Bundle().apply {
                putString("id", commentModels.value!![position].user!!.id.toString())
            })
        }

        // The comment adapter uses its secondary callback as the delete action for the comment at
        // that position.
        override fun onFollowerClickListener(position: Int) {
            getDeleteComment(position)
        }
    })

    fun getPortfolioDetails(activity: BaseActivity) {
        activity.baseShowProgressBar()
        // Observing with the activity as lifecycle owner delivers responses on the main thread and
        // stops delivery once the activity is destroyed.
        RetrofitRepository.getPortfolioDetails(portfolioID).observe(activity) { response ->
            when (response.code) {
                Response.Status.SUCCESS.status -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    // A successful response without a portfolio leaves all fields as they were,
                    // but isGetData is still set below.
                    if (response.data!!.portfolio != null) {
                        portfolioModel.value = response.data!!.portfolio
                        // The count comes from totalLikes here, while getLikePortfolio adjusts the
                        // likes field.
                        totalLikes.value = portfolioModel.value!!.totalLikes
                        isLiked.value = portfolioModel.value?.isLiked
                        // From here galleryModels holds the portfolio's images, and the video
                        // item added below is appended to it.
                        galleryModels!!.clear()
                        portfolioModel.value!!.images?.let { galleryModels!!.addAll(it) }

                        // The attached video is shown as an extra gallery item
                        if (portfolioModel.value!!.link != null) {
                            // Picture is built with the medium size as its image, so the video
                            // appears with that thumbnail in the gallery.
                            val picture = Picture(portfolioModel.value!!.link!!.size!!.medium)
                            picture.type = "video"
                            picture.extension = portfolioModel.value!!.link!!.url
                            picture.thumb = portfolioModel.value!!.link!!.size!!.medium
                            galleryModels!!.add(picture)
                        }
                        rcImagePortfolioAdapter.notifyDataSetChanged()

                        // True when there is at least one image or a video, e.g. zero images plus
                        // a link gives one item and true.
                        isHaveBanners.value = !(galleryModels.isNullOrEmpty())
                        // comments must be non-null; when it is empty, commentModels keeps its
                        // earlier list and totalComments keeps its earlier value.
                        if (portfolioModel.value!!.comments!!.isNotEmpty()) {
                            // This replaces the list reference, which is why the adapter is given
                            // it again with setList.
                            commentModels.value = portfolioModel.value!!.comments
                            rcCommentPortfolioAdapter.setList(commentModels.value)
                            totalComments.value = commentModels.value!!.size.toString()
                        }
                    }
                    isGetData.value = true
                }
                Response.Status.LOADING.status -> {
                    isLoadingShown.value = true
                    activity.baseShowProgressBar()
                }
                Response.Status.ERROR.status -> {
                    activity.baseHideProgressBar()
                    message.value = response.msg.toString()
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
                else -> {
                    activity.baseHideProgressBar()
                    // Any code other than success, loading or error falls back to the translated
                    // generic error text.
                    message.value = activity.translationModel.something_went_wrong_try_again
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
            }
        }
    }

    fun getLikePortfolio(activity: BaseActivity) {
        activity.baseShowProgressBar()
        RetrofitRepository.getLikePortfolio(portfolioID).observe(activity) { response ->
            when (response.code) {
                Response.Status.SUCCESS.status -> {
                    activity.baseHideProgressBar()
                    // The count is adjusted from the old isLiked before it is flipped below, e.g.
                    // likes "5" and liked true becomes "4" and false; likes must parse as an
                    // integer or toInt throws.
                    if (portfolioModel.value!!.isLiked!!) {
                        portfolioModel.value!!.likes = (portfolioModel.value!!.likes!!.toInt() - 1).toString()
                    } else {
                        portfolioModel.value!!.likes = (portfolioModel.value!!.likes!!.toInt() + 1).toString()
                    }
                    totalLikes.value = portfolioModel.value!!.likes
                    portfolioModel.value!!.isLiked = !portfolioModel.value!!.isLiked!!
                    isLiked.value = portfolioModel.value?.isLiked
                    // Set after a successful like so observers can refresh views from
                    // portfolioModel, whose fields were changed in place without a new value being
                    // posted.
                    isGetData.value = true
                }
                Response.Status.LOADING.status -> activity.baseShowProgressBar()
                Response.Status.ERROR.status -> {
                    activity.baseHideProgressBar()
                    message.value = response.msg.toString()
                    isErrorShown.value = true
                }
                else -> {
                    activity.baseHideProgressBar()
                    message.value = activity.translationModel.something_went_wrong_try_again
                    isErrorShown.value = true
                }
            }
        }
    }

    fun getAddOrRemoveFavorite(activity: BaseActivity) {
        // The favorite endpoint is generic, so the item kind is sent as "portfolio" together with
        // the item id.
        val params = HashMap<String, String>()
        params["type"] = "portfolio"
        params["item_id"] = portfolioID
        activity.baseShowProgressBar()
        RetrofitRepository.getAddOrRemoveFavorite(params).observe(activity) { response ->
            when (response.code) {
                Response.Status.SUCCESS.status -> {
                    activity.baseHideProgressBar()
                    // The server call toggles the state, so the local flag is flipped to match;
                    // isFavorite must be non-null.
                    portfolioModel.value!!.isFavorite = !portfolioModel.value!!.isFavorite!!
                    isGetData.value = true
                }
                Response.Status.LOADING.status -> activity.baseShowProgressBar()
                Response.Status.ERROR.status -> {
                    activity.baseHideProgressBar()
                    message.value = response.msg.toString()
                    isErrorShown.value = true
                }
                else -> {
                    activity.baseHideProgressBar()
                    message.value = activity.translationModel.something_went_wrong_try_again
                    isErrorShown.value = true
                }
            }
        }
    }

    fun getDeletePortfolio(activity: BaseActivity) {
        activity.baseShowProgressBar()
        RetrofitRepository.getDeletePortfolio(portfolioID).observe(activity) { response ->
            when (response.code) {
                Response.Status.SUCCESS.status -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    // The caller gets RESULT_OK with refreshData true, so it can reload its list
                    // without the deleted portfolio, and this screen then closes.
                    val returnIntent = Intent()
                    returnIntent.putExtra("refreshData", true)
                    activity.setResult(RESULT_OK, returnIntent)
                    activity.finish()
                }
                Response.Status.LOADING.status -> {
                    isLoadingShown.value = true
                    activity.baseShowProgressBar()
                }
                Response.Status.ERROR.status -> {
                    activity.baseHideProgressBar()
                    message.value = response.msg.toString()
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
                else -> {
                    activity.baseHideProgressBar()
                    message.value = activity.translationModel.something_went_wrong_try_again
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
            }
        }
    }

    // The portfolio owner may only comment once there are other comments
    fun checkAddComment() {
        // A non-owner's comment is always sent; when the owner has no comments yet, nothing is
        // sent and no message is shown.
        if (mUserInfoDao!!.id != portfolioModel.value!!.user!!.id) {
            getAddComment()
        } else if (commentModels.value!!.isNotEmpty()) {
            getAddComment()
        }
    }

    private fun getAddComment() {
        val params = HashMap<String, String>()
        // The text comes from commentTextWatcher and is cleared after a successful post.
        params["content"] = comment.value.toString()
        activity.baseShowProgressBar()
        RetrofitRepository.getAddComment(portfolioID, params).observe(activity) { response ->
            when (response.code) {
                Response.Status.SUCCESS.status -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    comment.value = ""
                    // The server's copy of the new comment goes at the end of the list. The list
                    // is changed in place, so it is set again for its observers (the comment
                    // list's visibility), the adapter gets it again and the count is recomputed.
                    commentModels.value!!.add(response.data!!.comment!!)
                    commentModels.value = commentModels.value
                    rcCommentPortfolioAdapter.setList(commentModels.value)
                    totalComments.value = commentModels.value!!.size.toString()
                    isGetData.value = true
                }
                Response.Status.LOADING.status -> {
                    isLoadingShown.value = true
                    activity.baseShowProgressBar()
                }
                Response.Status.ERROR.status -> {
                    activity.baseHideProgressBar()
                    message.value = response.msg.toString()
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
                else -> {
                    activity.baseHideProgressBar()
                    message.value = activity.translationModel.something_went_wrong_try_again
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
            }
        }
    }

    /**
     * Only called from the comment adapter's secondary callback, with the tapped position.
     */
    private fun getDeleteComment(position: Int) {
        activity.baseShowProgressBar()
        // The comment object is captured before the request so the removal after success targets
        // that object by equality, not whatever sits at this position by then.
        val comment = commentModels.value!![position]
        RetrofitRepository.getDeleteComment(portfolioID, comment.id.toString()).observe(activity) { response ->
            when (response.code) {
                Response.Status.SUCCESS.status -> {
                    activity.baseHideProgressBar()
                    isLoadingShown.value = false
                    // The comment that was sent to the server is removed here, and the count is
                    // recomputed after the removal.
                    commentModels.value!!.remove(comment)
                    commentModels.value = commentModels.value
                    // Unlike getAddComment, the adapter is only notified here, not given the list
                    // again with setList.
                    rcCommentPortfolioAdapter.notifyDataSetChanged()
                    totalComments.value = commentModels.value!!.size.toString()
                    isGetData.value = true
                }
                Response.Status.LOADING.status -> {
                    isLoadingShown.value = true
                    activity.baseShowProgressBar()
                }
                Response.Status.ERROR.status -> {
                    activity.baseHideProgressBar()
                    message.value = response.msg.toString()
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
                else -> {
                    activity.baseHideProgressBar()
                    message.value = activity.translationModel.something_went_wrong_try_again
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
            }
        }
    }

    fun getReportPortfolio(reportID: String, reasonMessage: String) {
        val params = HashMap<String, String>()
        // reportID is sent as the report type, and section is fixed to "PORTFOLIO" with the
        // portfolio id as the reported object.
        params["message"] = reasonMessage
        params["object"] = portfolioID
        params["section"] = "PORTFOLIO"
        params["type"] = reportID
        activity.baseShowProgressBar()
        RetrofitRepository.getReportPortfolio(params).observe(activity) { response ->
            when (response.code) {
                Response.Status.SUCCESS.status -> {
                    activity.baseHideProgressBar()
                    // On success only the loading state is cleared; no message is set and
                    // isGetData is left untouched.
                    isLoadingShown.value = false
                }
                Response.Status.LOADING.status -> {
                    isLoadingShown.value = true
                    activity.baseShowProgressBar()
                }
                Response.Status.ERROR.status -> {
                    activity.baseHideProgressBar()
                    message.value = response.msg.toString()
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
                else -> {
                    activity.baseHideProgressBar()
                    message.value = activity.translationModel.something_went_wrong_try_again
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
            }
        }
    }

    /**
     * Attached to the comment input; each edit copies the whole current text into comment, which
     * getAddComment sends.
     */
    val commentTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            comment.value = s.toString()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
}
