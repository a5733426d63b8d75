/*
 * Shows a screen where the user picks skills from a list and submits the picks. On create it binds
 * the layout to an activity-scoped SkillsViewModel and gives the view model this activity. It then
 * fills the translated texts, gives the skills list a wrapping Flexbox layout, wires the click
 * handlers and starts the skill search. The Done button submits only when the view model's adapter
 * holds at least one selected skill.
 */
package com.quatano.matloob.ui.activities.personalSkills

import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.quatano.matloob.R
import com.quatano.matloob.databinding.ActivityAddPersonalSkillsBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.LanguageUtility

class AddPersonalSkillsActivity : BaseActivity() {

    /**
     * Lazy, so the view model is first built in onCreate after setContentView;
     * ViewModelProvider(this) ties it to this activity, so it outlives configuration changes.
     */
    private val viewModel: SkillsViewModel by lazy {
        ViewModelProvider(this).get(SkillsViewModel::class.java)
    }

    lateinit var binding: ActivityAddPersonalSkillsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init data binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_personal_skills)
        // Set before getSearchSkills and getAddSkill run, since the view model keeps this
        // reference.
        viewModel.activity = this
        binding.viewModel = viewModel
        binding.activity = this
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        // in case of arabic language, rotate the view of back bitmap
        if (LanguageUtility.instance!!.currentLanguage.equals("ar", ignoreCase = true))
            binding.ivBackActivityAddPersonalSkills.rotation = 180f
        // initiate data
        initiateDate()
        // set the layout manager of the skills list
        initiateSkillsAdapter()
        // set listeners
        setListeners()
        // call the api getSearchSkills
        viewModel.getSearchSkills(this)
    }

    private fun initiateDate() {
        binding.tvTitleActivityAddPersonalSkills.text = translationModel.titleSkills
        binding.editTextActivityAddPersonalSkills.hint = translationModel.chooseFromTheListOrAddNewSkill
        binding.tvDoneActivityAddPersonalSkills.text = translationModel.done
    }

    private fun initiateSkillsAdapter() {
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        binding.rcSkillsActivityAddPersonalSkills.layoutManager = layoutManager
    }

    /*
    1-- onclick listeners on elements
     */
    private fun setListeners() {
        binding.ivBackActivityAddPersonalSkills.setOnClickListener { onBackPressed() }
        binding.tvDoneActivityAddPersonalSkills.setOnClickListener {
            // With nothing selected the tap is ignored, so an empty list is never submitted.
            if (viewModel.rcAddSkillsAdapter.skillsModelsSelected.isNotEmpty()) {
                Log.d("AddPersonalSkills", "---skills: " + viewModel.rcAddSkillsAdapter.skillsModelsSelected.toString())
                viewModel.getAddSkill(this)
            }
        }
    }
}
