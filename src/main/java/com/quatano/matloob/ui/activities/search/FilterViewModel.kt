/*
 * Holds the state of a search filter screen (keyword, category, skill, location, distance, price
 * range, sort and task type), mostly as LiveData, and returns the chosen values to the calling
 * activity as Intent extras. The init block first sets the country flag, then resets fields
 * through initiateData, and then builds two adapters whose selection callbacks fill in the
 * category or skill and hide the suggestion list. The two text watchers filter those adapters as
 * the user types and clear the selection when the field is emptied. getSearchSkills loads the
 * skill list into the skills adapter. The lateinit activity must be assigned before setResult
 * runs.
 */
package com.quatano.matloob.ui.activities.search

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.quatano.matloob.data.model.CategoryModel
import com.quatano.matloob.data.model.GeneralConfigModel
import com.quatano.matloob.data.model.Skills
import com.quatano.matloob.data.model.SkillsResponseModel
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.activities.services.addAndUpdate.RecycleCategoryAdapter
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnCategorySelected
import com.quatano.matloob.utils.interfaces.OnSkillSelected
import com.quatano.matloob.utils.utilities.PreferencesUtility

class FilterViewModel : ViewModel() {
    var isHaveFilter = false
    var generalConfigModel: GeneralConfigModel? = null
    var isResetButtonClicked = false
    
    var isLoadingShown = MutableLiveData<Boolean>()
    var isErrorShown = MutableLiveData<Boolean>()
    var message = MutableLiveData<String>()
    lateinit var activity: BaseActivity
    var keyword = MutableLiveData<String>()

    var categoryModels: ArrayList<CategoryModel> = ArrayList()
    /**
     * "0" is the no-category value; initiateData and the category watcher both reset to it.
     */
    var categoryID = "0"
    var categoryName = MutableLiveData<String>()
    var isCategoryListShown = MutableLiveData<Boolean>()
    var isCategorySelected = MutableLiveData<Boolean>()
    var isCategoryDelivery = MutableLiveData<Boolean>()
    var isRemote = MutableLiveData<Boolean>()


    lateinit var rcCategoryAdapter: RecycleCategoryAdapter


    var skillModels: ArrayList<Skills>? = ArrayList()
    var skillID = ""
    var skillName = MutableLiveData<String>()
    var isSkillsListShown = MutableLiveData<Boolean>()
    var isSkillSelected = MutableLiveData<Boolean>()

    var isTypeUser = MutableLiveData<Boolean>()
    var isCountryIndonesia = MutableLiveData<Boolean>()

    lateinit var rcSkillsAdapter: RecycleSkillsInFilterAdapter



    var collectionType = ""
    var typeText = MutableLiveData<String>()

    var currentAddressLocation= MutableLiveData<String>()
    var latitude = ""
    var longitude = ""
    var distance = MutableLiveData<String>()


    var minPrice = MutableLiveData<CharSequence>()
    var maxPrice = MutableLiveData<CharSequence>()

    var sortBy = ""
    var sortByText = ""
    var taskType = ""

    init { isLoadingShown.value = true
        isErrorShown.value = false
        message.value = ""
        keyword.value = ""
        typeText.value = ""
        distance.value = ""
        // This is true only when the stored country identifier, lowercased, equals "id". A missing
        // country or identifier gives false. It must be set before initiateData, which
        // dereferences it with !!.
        isCountryIndonesia.value = PreferencesUtility.getInstance().countryModel?.identifier?.lowercase() ==
                "id"
        initiateData()
        rcCategoryAdapter =
            RecycleCategoryAdapter(
                categoryModels as ArrayList<CategoryModel?>,
                object : OnCategorySelected{
                    // Runs when a category row is picked. isDelivery must be non-null or the !!
                    // throws. A delivery category forces isRemote to false. A non-delivery
                    // category forces it to true outside Indonesia and leaves it unchanged inside
                    // Indonesia.
                    override fun onCategorySelected(categoryModel: CategoryModel) {
                        categoryName.value = categoryModel.name
                        categoryID = categoryModel.id.toString()
                        isCategoryListShown.value = false
                        isCategoryDelivery.value = categoryModel.isDelivery!!
                        if (categoryModel.isDelivery!!){
                            isRemote.value = false
                        }else if (!categoryModel.isDelivery!! && !isCountryIndonesia.value!!){
                            isRemote.value = true
                        }

                        isCategorySelected.value = true
                    }})

        rcSkillsAdapter =
            RecycleSkillsInFilterAdapter(
                skillModels!! as ArrayList<Skills?>,
                object : OnSkillSelected {
                    // Copies the picked skill's name and id and hides the list; isSkillSelected
                    // lets the skill watcher ignore the text change that follows.
                    override fun onSkillSelected(skillModel: Skills){
                        skillName.value = skillModel.name
                        skillID = skillModel.id.toString()
                        isSkillsListShown.value = false
                        isSkillSelected.value = true
                    }
                })
    }


    /**
     * Resets location, category, skill flags, sort, prices, task type and distance. It leaves
     * skillID, keyword and sortByText as they are.
     */
    fun initiateData(){
        currentAddressLocation.value = ""
        latitude = ""
        longitude = ""

        categoryID = "0"
        categoryName.value = ""
        isCategoryListShown.value = false
        isCategorySelected.value = false
        isCategoryDelivery.value = false
        // By default, search is remote outside Indonesia and local inside it.
        isRemote.value = isCountryIndonesia.value!!.not()

        skillName.value = ""
        isSkillsListShown.value = false
        isSkillSelected.value = false

        sortBy = ""

        minPrice.value = ""
        maxPrice.value = ""
        taskType = ""
        distance.value = ""
    }
    fun setResult(){
        val intent = Intent()
        // In remote mode the address extra is empty and latitude, longitude and distance are
        // blanked before they are written below, so all four reach the caller as empty strings.
        if (isRemote.value!!){
            intent.putExtra("location_address", "")
            latitude = ""
            longitude = ""
            distance.value = ""
        }else{
            intent.putExtra("location_address", currentAddressLocation.value)
        }
        intent.putExtra("latitude", latitude)
        intent.putExtra("longitude", longitude)
        intent.putExtra("category_name", categoryName.value)
        intent.putExtra("category_id", categoryID)
        intent.putExtra("skill_name", skillName.value)
        intent.putExtra("skill_id", skillID)
        intent.putExtra("distance", distance.value)
        intent.putExtra("min_price", minPrice.value)
        intent.putExtra("max_price", maxPrice.value)
        intent.putExtra("sort_by", sortBy)
        intent.putExtra("sort_by_text", sortByText)
        // Task type is dropped for any collection type containing "portfolio".
        if (collectionType.contains("portfolio")){
            taskType = ""
        }
        intent.putExtra("task_type", taskType)

        // The result goes to the activity that started this screen, which then closes, so this is
        // the last call in the filter flow.
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()

    }
    /**
     * Observes the repository LiveData with the activity as lifecycle owner, so updates stop when
     * the activity is destroyed.
     */
    fun getSearchSkills(activity: BaseActivity){
        activity.baseShowProgressBar()
        RetrofitRepository.getSearchSkills().observe(activity, Observer {
            val status = it
            if (status.code == Response.Status.SUCCESS.status) {
                activity.baseHideProgressBar()
                val data = status.data as SkillsResponseModel
                // Replaces the list reference and hands it to the adapter through setList. The
                // adapter still holds the empty list it was built with until this point.
                skillModels = data.skillModels!!
                rcSkillsAdapter.setList(skillModels!! as ArrayList<Skills?>)
            }
            else if (status.code == Response.Status.LOADING.status){
                isLoadingShown.value = true
                activity.baseShowProgressBar()
            }
            else if (status.code == Response.Status.ERROR.status){
                activity.baseHideProgressBar()
                message.value = "${status.msg}"
                isLoadingShown.value = false
                isErrorShown.value = true
            }
            else {
                activity.baseHideProgressBar()
                message.value = activity.translationModel.something_went_wrong_try_again
                isLoadingShown.value = false
                isErrorShown.value =true
            }
        })
    }
    val categoryNameTextWatcher =  object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(
            s: CharSequence?, start: Int, count: Int,
            after: Int
        ) {
        }

        // Always mirrors the typed text into categoryName, but filtering and flag changes happen
        // only once categoryModels has entries.
        override fun afterTextChanged(s: Editable?) {
            categoryName.value = s.toString()
            if (categoryModels.isNotEmpty()){
                rcCategoryAdapter.filter.filter(s.toString())
                // Blank or whitespace-only text clears the selection and sets categoryID back to
                // "0". Outside Indonesia it also restores remote mode, which is the same default
                // initiateData uses.
                if (s.toString().trim().isEmpty()) {
                    if (!isCountryIndonesia.value!!){
                        isRemote.value = true
                    }
                    isCategoryDelivery.value = false
                    isCategorySelected.value = false
                    categoryName.value = ""
                    categoryID = "0"
                    isCategoryListShown.value = false
                }else{
                    isCategoryListShown.value = true
                    // Right after onCategorySelected sets the flag, the next text change keeps the
                    // list hidden and clears the flag, so only later typing reopens the list.
                    if (isCategorySelected.value!!){
                        isCategoryListShown.value = false
                        isCategorySelected.value = false
                    }
                }


            }
        }
    }

    val skillNameTextWatcher =  object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(
            s: CharSequence?, start: Int, count: Int,
            after: Int
        ) {
        }

        // Same flow as the category watcher, without the remote and delivery handling.
        override fun afterTextChanged(s: Editable?) {
            skillName.value = s.toString()
            if (skillModels!!.isNotEmpty()){
                rcSkillsAdapter.filter.filter(s.toString())
                if (s.toString().trim().isEmpty()) {
                    isSkillSelected.value = false
                    skillName.value = ""
                    // After the field is cleared, the caller receives "0" as skill_id. If no skill
                    // was ever touched, it receives the initial empty string.
                    skillID = "0"
                    isSkillsListShown.value = false
                }else{
                    isSkillsListShown.value = true
                    // The selection flag absorbs one text change after onSkillSelected, so the
                    // list stays closed until the user types again.
                    if (isSkillSelected.value!!){
                        isSkillsListShown.value = false
                        isSkillSelected.value = false
                    }
                }


            }
        }
    }


}
