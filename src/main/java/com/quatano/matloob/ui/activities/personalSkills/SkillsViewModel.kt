/*
 * Backs the personal-skills screens by loading the user's skills from the profile request,
 * removing a skill when one is tapped, fetching the skill catalogue to add from, and posting the
 * selected skills back. Each repository call returns LiveData observed with the passed activity as
 * owner. Every observer maps SUCCESS, LOADING, ERROR and any other code onto the progress bar and
 * onto isLoadingShown, isErrorShown and message, which the view binds to. Both adapters start on
 * the one skillModels list, but getProfile and getSearchSkills replace that reference, and
 * getRemoveSkill indexes whichever list it holds at the time.
 */
package com.quatano.matloob.ui.activities.personalSkills

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatano.matloob.data.model.ProfileResponseModel
import com.quatano.matloob.data.model.Skills
import com.quatano.matloob.data.model.SkillsResponseModel
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.data.network.Response.Status
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener
import com.quatano.matloob.utils.utilities.PreferencesUtility

class SkillsViewModel : ViewModel() {

    /**
     * Must be assigned before a personal skill is tapped, because the click callback in init reads
     * it; an earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var activity: BaseActivity
    /**
     * Starts true so the screen shows loading until the first response settles it.
     */
    var isLoadingShown = MutableLiveData<Boolean>()
    var isErrorShown = MutableLiveData<Boolean>()
    var message = MutableLiveData<String?>()
    var status = MutableLiveData<String?>()
    var keyword = MutableLiveData<String?>()
    var userModel = UserInformation()
    var skillModels: ArrayList<Skills>? = ArrayList()
    /**
     * Read once from preferences at construction; getProfile dereferences it with !!, so it throws
     * when no user is stored.
     */
    var mUserInfoDao: UserInformation? = null

    var rcSkillsAdapter: RecyclePersonalSkillsAdapter
    var rcAddSkillsAdapter: RecycleAddSkillsAdapter


    init {

        isLoadingShown.value = true
        isErrorShown.value = false
        message.value = ""
        status.value = ""
        keyword.value = ""
        mUserInfoDao = PreferencesUtility.getInstance().userModel
        // Tapping a skill in the personal list removes it on the server
        rcSkillsAdapter = RecyclePersonalSkillsAdapter(skillModels!! as ArrayList<Skills?>, object : OnRecyclerItemClickListener {
            override fun onRecyclerItemClickListener(position: Int) {
                getRemoveSkill(activity, position)
            }

            override fun onFollowerClickListener(position: Int) {

            }
        })
        // Both click callbacks are empty; the chosen skills are read later from the adapter's
        // skillsModelsSelected in getAddSkill.
        rcAddSkillsAdapter = RecycleAddSkillsAdapter(skillModels!! as ArrayList<Skills?>, object : OnRecyclerItemClickListener {
            override fun onRecyclerItemClickListener(position: Int) {

            }

            override fun onFollowerClickListener(position: Int) {

            }
        })
    }

    fun getProfile(activity: BaseActivity) {
        activity.baseShowProgressBar()

        // The observer can run more than once per call, as a LOADING emission followed by a final
        // one, so each branch sets every flag it relies on.
        RetrofitRepository.getProfile(mUserInfoDao!!.id.toString()).observe(activity) { response ->
            if (response.code == Status.SUCCESS.status) {
                activity.baseHideProgressBar()

                // An empty skill list leaves skillModels and the adapter as they were and shows
                // the addYourSkill prompt instead.
                if ((response.data as ProfileResponseModel).userModel!!.skillModels.isNotEmpty()) {
                    skillModels = (response.data as ProfileResponseModel).userModel!!.skillModels
                    rcSkillsAdapter.setList(skillModels!! as ArrayList<Skills?>)
                    isErrorShown.value = false
                } else {
                    message.value = activity.translationModel.addYourSkill
                    isErrorShown.value = true
                }
                isLoadingShown.value = false
            } else if (response.code == Status.LOADING.status) {
                isLoadingShown.value = true
                activity.baseShowProgressBar()
            } else if (response.code == Status.ERROR.status) {
                activity.baseHideProgressBar()
                // If msg is null, Kotlin's toString gives the text "null", which is then shown.
                message.value = response.msg.toString()
                isLoadingShown.value = false
                isErrorShown.value = true
            } else {
                activity.baseHideProgressBar()
                message.value = activity.translationModel.something_went_wrong_try_again
                isLoadingShown.value = false
                isErrorShown.value = true
            }
        }
    }

    fun getRemoveSkill(activity: BaseActivity, position: Int) {
        activity.baseShowProgressBar()

        // The position must index skillModels when the tap happens. The skill at that position
        // is the one removed when the response arrives.
        val skill = skillModels!![position]
        // The skill is captured before the request, so on success remove drops the first element
        // equal to it rather than whatever sits at the position by then.
        RetrofitRepository.getRemoveSkill(skill.id.toString()).observe(activity) { response ->
            if (response.code == Status.SUCCESS.status) {
                activity.baseHideProgressBar()

                skillModels!!.remove(skill)
                rcSkillsAdapter.notifyDataSetChanged()
                isLoadingShown.value = false
                // Only an emptied list raises the prompt; a list that still has items leaves
                // isErrorShown unchanged.
                if (skillModels!!.isEmpty()) {
                    message.value = activity.translationModel.addYourSkill
                    isErrorShown.value = true
                }
            } else if (response.code == Status.LOADING.status) {
                isLoadingShown.value = true
                activity.baseShowProgressBar()
            } else if (response.code == Status.ERROR.status) {
                activity.baseHideProgressBar()
                message.value = response.msg.toString()
                isLoadingShown.value = false
                isErrorShown.value = true
            } else {
                activity.baseHideProgressBar()
                message.value = activity.translationModel.something_went_wrong_try_again
                isLoadingShown.value = false
                isErrorShown.value = true
            }
        }
    }

    fun getSearchSkills(activity: BaseActivity) {
        activity.baseShowProgressBar()
        RetrofitRepository.getSearchSkills().observe(activity) { response ->
            if (response.code == Status.SUCCESS.status) {
                activity.baseHideProgressBar()

                // Unlike getProfile there is no empty check, so an empty catalogue shows an empty
                // list with no prompt, and a null list throws because of the !!.
                skillModels = (response.data as SkillsResponseModel).skillModels!!
                rcAddSkillsAdapter.setList(skillModels!! as ArrayList<Skills?>)
                isLoadingShown.value = false
            } else if (response.code == Status.LOADING.status) {
                isLoadingShown.value = true
                activity.baseShowProgressBar()
            } else if (response.code == Status.ERROR.status) {
                activity.baseHideProgressBar()
                message.value = response.msg.toString()
                isLoadingShown.value = false
                isErrorShown.value = true
            } else {
                activity.baseHideProgressBar()
                message.value = activity.translationModel.something_went_wrong_try_again
                isLoadingShown.value = false
                isErrorShown.value = true
            }
        }
    }

    fun getAddSkill(activity: BaseActivity) {
        // The request body is a map with the single key "skills" whose value is the adapter's
        // selected list, for example skills mapped to two chosen Skills objects.
        val params = HashMap<String, ArrayList<Skills>>()
        params["skills"] = rcAddSkillsAdapter.skillsModelsSelected
        activity.baseShowProgressBar()

        RetrofitRepository.getAddSkill(params).observe(activity) { response ->
            if (response.code == Status.SUCCESS.status) {
                activity.baseHideProgressBar()
                isLoadingShown.value = false
                // Reports RESULT_OK with an empty Intent to the activity that launched this one,
                // then closes it, so no later state updates are shown.
                activity.setResult(Activity.RESULT_OK, Intent())
                activity.finish()
            } else if (response.code == Status.LOADING.status) {
                isLoadingShown.value = true
                activity.baseShowProgressBar()
            } else if (response.code == Status.ERROR.status) {
                activity.baseHideProgressBar()
                message.value = response.msg.toString()
                isLoadingShown.value = false
                isErrorShown.value = true
            } else {
                activity.baseHideProgressBar()
                message.value = activity.translationModel.something_went_wrong_try_again
                isLoadingShown.value = false
                isErrorShown.value = true
            }
        }
    }

    // Keeps the keyword in sync and filters the add-skills list as the user types
    val keywordTextWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs after every edit with the whole current text. An empty field stores and filters
            // "", and a null Editable becomes the text "null".
            override fun afterTextChanged(s: Editable?) {
                keyword.value = s.toString()
                rcAddSkillsAdapter.filter.filter(s.toString())
            }
        }

}
