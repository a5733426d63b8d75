/*
 * Shows the verification categories (service provider, companies and institutions, delivery) and
 * opens VerifyDocumentsActivity for the one tapped. It passes that category's document group type
 * and translated title as intent extras. onCreate binds the layout and turns the arrows for
 * Arabic. initiateDate then fills the texts, copies the group types from saved settings and
 * decides whether the delivery row shows. setListener wires each row to a fixed position in that
 * copied list.
 */
package com.quatano.matloob.ui.activities.verifyDocuments.categoriesVerifyDocuments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.quatano.matloob.R
import com.quatano.matloob.databinding.ActivityCategoriesVerifyDocumentsBinding
import com.quatano.matloob.ui.activities.verifyDocuments.VerifyDocumentsActivity
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import java.util.Locale

class CategoriesVerifyDocumentsActivity : BaseActivity() {

    lateinit var binding: ActivityCategoriesVerifyDocumentsBinding
    /**
     * Document group type identifiers copied from the saved settings. It stays an empty list when
     * the settings hold none, and the click handlers read positions 0, 1 and 2 of it.
     */
    var documentsTypeGroup: ArrayList<String> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_categories_verify_documents)
        binding.activity = this
        binding.lifecycleOwner = this

        // Arabic reads right to left, so the back icon and the three row arrows are turned half a
        // turn to point the other way.
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", ignoreCase = true)) {
            binding.ivBackActivityDocuments.rotation = 180f
            binding.ivArrowOfServiceProvider.rotation = 180f
            binding.ivArrowOfCompaniesAndInstitutions.rotation = 180f
            binding.ivArrowOfDelivery.rotation = 180f
        }

        initiateDate()
        setListener()
    }


    private fun initiateDate() {
        binding.tvTitleActivityDocuments.text = translationModel.menuVerifyProfile
        binding.tvAccountVerificationAs.text = translationModel.accountVerificationAs
        binding.tvDocumentTitleOfServiceProvider.text = translationModel.serviceProvider
        binding.tvDocumentTitleOfCompaniesAndInstitutions.text = translationModel.forCompaniesAndInstitutions
        binding.tvDocumentTitleOfDelivery.text = translationModel.deliveryAgent



        // The settings list replaces the empty default only when settings exist and the list has
        // at least one entry.
        if (PreferencesUtility.getInstance().settingModel != null) {
            if (PreferencesUtility.getInstance().settingModel.documentGroupTypes?.isEmpty() == false) {
                documentsTypeGroup = PreferencesUtility.getInstance().settingModel.documentGroupTypes!!
            }
        }



        // The delivery row is shown only when a country is saved and its identifier, lowercased
        // with the root locale, equals "sa". For example, "SA" shows it, while "EG" or no saved
        // country hides it.
        if (PreferencesUtility.getInstance().countryModel != null) {
            if (PreferencesUtility.getInstance().countryModel.identifier.lowercase(Locale.ROOT) == "sa") {
                binding.layoutContentDocumentOfDelivery.visibility = View.VISIBLE
            } else {
                binding.layoutContentDocumentOfDelivery.visibility = View.GONE
            }
        } else {
            binding.layoutContentDocumentOfDelivery.visibility = View.GONE
        }
    }

    /**
     * The list position is chosen per row: service provider uses 0, delivery uses 1, and companies
     * and institutions use 2, each paired with its translated title.
     */
    private fun setListener() {
        binding.layoutContentDocumentOfServiceProvider.setOnClickListener {
            openVerifyDocument(documentsTypeGroup[0], translationModel.serviceProvider.toString())
        }

        binding.layoutContentCompaniesAndInstitutions.setOnClickListener {
            openVerifyDocument(documentsTypeGroup[2], translationModel.forCompaniesAndInstitutions.toString())
        }

        binding.layoutContentDocumentOfDelivery.setOnClickListener {
            openVerifyDocument(documentsTypeGroup[1], translationModel.deliveryAgent.toString())
        }
    }

    private fun openVerifyDocument(type: String, documentTitle: String) {
        val intent = Intent(this, VerifyDocumentsActivity::class.java)
        intent.putExtra("document_type", type)
        intent.putExtra("document_title", documentTitle)
        // If a VerifyDocumentsActivity is already in the task, the activities above it are
        // cleared, so no second copy stacks on top of it.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

}
