/*
 * Holds the categories screen's state as LiveData flags and loads the categories from
 * RetrofitRepository. The fetch result sets loading, error, message and data flags, which the
 * activity observes. The model also owns the recycler adapter, whose click handler routes the
 * user. A user with no stored profile gets the login alert. A user without a phone number goes to
 * phone verification, and any other user opens AddNewTaskActivity with the tapped category. The
 * activity field must be assigned before getCategories runs or any item is clicked.
 */
package com.quatano.matloob.ui.activities.categories

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quatano.matloob.data.model.CategoriesResponseModel
import com.quatano.matloob.data.model.CountryInfo
import com.quatano.matloob.data.model.TasksCategoryInformation
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.activities.home.adapters.RecycleCategoryAdapter
import com.quatano.matloob.ui.home.VerifyPhoneNumberActivity
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.ui.task.AddNewTaskActivity
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility

import java.io.Serializable

class CategoriesViewModel : ViewModel() {
    lateinit var activity: BaseActivity
    var isLoadingShown: MutableLiveData<Boolean> = MutableLiveData()
    var isErrorShown: MutableLiveData<Boolean> = MutableLiveData()
    var message: MutableLiveData<String> = MutableLiveData()
    var isGetData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts as an empty list, so the adapter and indexed lookups never see a null list before
     * loading finishes.
     */
    var categoryModels: MutableLiveData<ArrayList<TasksCategoryInformation>> = MutableLiveData()
    var mUserModel: UserInformation? = null
    var mCountryInfo: CountryInfo? = null
    lateinit var rcCategoryAdapter: RecycleCategoryAdapter

    init {
        mUserModel = PreferencesUtility.getInstance().userModel
        mCountryInfo = PreferencesUtility.getInstance().countryModel
        isErrorShown.value = false
        isLoadingShown.value = false
        message.value = ""
        isGetData.value = false
        categoryModels.value = ArrayList()
        // Built with the initial empty list; successful loads replace its contents through
        // setList.
        rcCategoryAdapter =
            RecycleCategoryAdapter(
                categoryModels.value as ArrayList<TasksCategoryInformation>?
            ) { _, position ->
                mUserModel = PreferencesUtility.getInstance().userModel
                if (mUserModel != null) {
                    // Both a null and an empty phone count as unverified.
                    if (mUserModel!!.phone == null || mUserModel!!.phone.isEmpty()) {
                        val intent = Intent(activity, VerifyPhoneNumberActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        // Request code 106 identifies the verification result.
                        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing
                        // instance in the task instead of stacking another one.
                        activity.startActivityForResult(intent, 106)
                        // Leaves only the click lambda and skips opening the new-task screen.
                        return@RecycleCategoryAdapter
                    }
                    val intent = Intent(activity, AddNewTaskActivity::class.java)
                    val bundle = Bundle()
                    // The receiving screen must read the same key. The position indexes
                    // categoryModels, which matches the adapter's list because both are replaced
                    // together on success.
                    bundle.putSerializable(
                        "category new task",
                        categoryModels.value!![position] as Serializable
                    )
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                } else {
                    AlertsUtility.getInstance()
                        .showLoginPageWithoutConfirmation(activity)
                }
            }
    }

    /**
     * Each call subscribes to a fresh repository LiveData, with the activity as lifecycle owner,
     * so callbacks stop when that activity is destroyed.
     */
    fun getCategories(activity: BaseActivity) {
        isLoadingShown.value = true
        RetrofitRepository.getCategories().observe(activity, { response ->
            when (response.code) {
                Response.Status.SUCCESS.status -> {
                    isLoadingShown.value = false
                    val result = response.data as CategoriesResponseModel

                    // A null or empty category list hides the loading state but leaves isGetData
                    // and isErrorShown unchanged.
                    if (result.categories != null && result.categories.isNotEmpty()) {
                        categoryModels.value = (response.data as CategoriesResponseModel?)!!.categories
                        rcCategoryAdapter.setList(categoryModels.value);
                        // Raising this flag makes the activity run the grid animation.
                        isGetData.value = true
                    }
                }
                Response.Status.LOADING.status -> {
                    isLoadingShown.value = true
                }
                Response.Status.ERROR.status -> {
                    message.value = response.msg.toString()
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }

                else -> {
                    // Any status code other than success, loading or error falls back to the
                    // translated generic retry message.
                    message.value = activity.translationModel.something_went_wrong_try_again
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
            }
        })
    }
}
