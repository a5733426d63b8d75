/*
 * Lists the languages from the stored settings model and switches the app to the one the user
 * taps. A switch runs as a chain under a blocking progress bar. First setAndDownloadLanguage runs,
 * then getAppConfigWithCountry fetches settings for the current country and the new language. Only
 * after both report finished is the language applied, saved as selected and written into the
 * stored country model, and then MainActivity is restarted with a cleared task. A failure at
 * either step hides the bar, shows an error popup and saves nothing further.
 */
package com.quatano.matloob.ui.more

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatano.matloob.R
import com.quatano.matloob.data.model.LanguageInfo
import com.quatano.matloob.data.model.SettingsModel
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.WebServiceTasker
import com.quatano.matloob.ui.activities.MainActivity
import com.quatano.matloob.ui.home.adapter.ChooseLanguageAdapter
import com.quatano.matloob.ui.misc.BaseFragment
import com.quatano.matloob.utils.interfaces.OnLoadingListener
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.ParseUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.utils.utilities.TransactionUtilities
import retrofit2.Call
import retrofit2.Callback

class ChooseLanguageFragment : BaseFragment() {

    /**
     * Filled once in onViewCreated. It stays empty when no settings model is stored, so the list
     * then has no rows.
     */
    val listLanguageInfo = ArrayList<LanguageInfo>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_choose_language, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fill language
        if (PreferencesUtility.getInstance().settingModel != null) {
            // Expects languages to be non-null whenever a settings model is stored; the !! throws
            // otherwise.
            if (!PreferencesUtility.getInstance().settingModel.languages!!.isEmpty())
                listLanguageInfo.addAll(PreferencesUtility.getInstance().settingModel.languages!!)
        }

        requireView().findViewById<RecyclerView>(R.id.recycle_language).layoutManager =
            LinearLayoutManager(activity as AppCompatActivity)


        // Each nested callback below reads listLanguageInfo[position] again, so the list must keep
        // the same order while a switch is in progress.
        val adapter: ChooseLanguageAdapter =
            ChooseLanguageAdapter(listLanguageInfo, context as Context) { position: Int ->

                // picking the language already in use only shows a message
                if (LanguageUtility.getInstance().getCurrentLanguage() == listLanguageInfo[position].identifier) {
                    AlertsUtility.getInstance().displayPopupMessage(
                        activity as AppCompatActivity,
                        translationModel.selectOtherLanguage, "Success"
                    )
                } else {
                    // The bar stays up across both network steps; every exit path of the chain
                    // hides it.
                    showBlockingProgressBar()
                    LanguageUtility.getInstance()
                        .setAndDownloadLanguage(
                            activity,
                            listLanguageInfo[position].identifier,
                            object : OnLoadingListener {
                                override fun OnLoadingFinished() {
                                    // Runs only after the language step reports success. A country
                                    // with no identifier falls back to "us".
                                    getAppConfigWithCountry(
                                        mCountryInfo.identifier ?: "us",
                                        listLanguageInfo[position],
                                        object : OnLoadingListener {


                                            // The language is applied, saved as selected and
                                            // written into the country model, all before the
                                            // restart.
                                            override fun OnLoadingFinished() {
                                                hideBlockingProgressBar()
                                                LanguageUtility.getInstance()
                                                    .setConfigLanguage(
                                                        activity,
                                                        listLanguageInfo[position].identifier
                                                    )
                                                PreferencesUtility.getInstance()
                                                    .setSelectedLanguage(listLanguageInfo[position].identifier)

                                                // update info of country
                                                mCountryInfo.default_language!!.identifier =
                                                    listLanguageInfo[position].identifier
                                                val mCountry: String =
                                                    ParseUtility.getInstance()
                                                        .convertCountryModelToJson(
                                                            mCountryInfo
                                                        )
                                                PreferencesUtility.getInstance()
                                                    .saveCountryModel(mCountry)

                                                // navigate to MainActivity
                                                TransactionUtilities.getInstance()
                                                    .startMainActivityAndClearTask(
                                                        activity,
                                                        MainActivity::class.java
                                                    )
                                            }

                                            // A failed config request saves nothing to preferences
                                            // and does not restart MainActivity.
                                            override fun OnLoadingFailed() {
                                                hideBlockingProgressBar()
                                                AlertsUtility.getInstance()
                                                    .displayPopupMessage(
                                                        activity as AppCompatActivity,
                                                        translationModel.msgWsProcessProblem,
                                                        "Error"
                                                    )
                                            }
                                        })

                                }

                                // A failed language step ends the chain before any config request
                                // is made.
                                override fun OnLoadingFailed() {
                                    hideBlockingProgressBar()
                                    AlertsUtility.getInstance()
                                        .displayPopupMessage(
                                            activity as AppCompatActivity,
                                            translationModel.msgWsProcessProblem,
                                            "Error"
                                        )
                                }

                            })
                }
            }
        requireView().findViewById<RecyclerView>(R.id.recycle_language).adapter = adapter


    }


    /**
     * Requests settings for one country and language pair and reports only through
     * onLoadingListener. It never touches the progress bar, so callers must hide it in their
     * listener.
     */
    fun getAppConfigWithCountry(
        countryIdentifier: String, language: LanguageInfo, onLoadingListener: OnLoadingListener
    ) {
        WebServiceTasker.getInstance(activity)
            .getAppConfigWithCountry(countryIdentifier, language.identifier,
                object : Callback<Response<SettingsModel?>?> {
                    override fun onResponse(
                        call: Call<Response<SettingsModel?>?>,
                        response: retrofit2.Response<Response<SettingsModel?>?>
                    ) {
                        val settingsModelResponse = response.body()
                        // Success needs a body whose code is 200 and non-null data. For example,
                        // code 200 with null data takes the else branch.
                        if (settingsModelResponse?.code == 200 && settingsModelResponse.data != null) {
                            // Tips are stored as their own JSON string apart from the full
                            // settings JSON. generalConfig!! throws if the data has no general
                            // config.
                            PreferencesUtility.getInstance()
                                .setTipsValues(
                                    ParseUtility.getInstance().convertTipsToJsonString(
                                        settingsModelResponse.data!!.generalConfig!!.taskCompleteTips
                                    )
                                )
                            PreferencesUtility.getInstance()
                                .saveSettingsModel(
                                    ParseUtility.getInstance().convertSettingModelToJson(
                                        settingsModelResponse.data
                                    )
                                )
                            onLoadingListener.OnLoadingFinished()
                        } else {
                            // Any other outcome shows the HTTP status message and then still
                            // reports finished, so the caller goes on to save the language and
                            // restart.
                            AlertsUtility.getInstance()
                                .displayPopupMessage(
                                    activity as AppCompatActivity?,
                                    response.message(), "Error"
                                )
                            onLoadingListener.OnLoadingFinished()
                        }
                    }

                    // Retrofit calls this when no HTTP response is obtained or it cannot be
                    // processed; only this path reports failure.
                    override fun onFailure(call: Call<Response<SettingsModel?>?>, t: Throwable) {
                        onLoadingListener.OnLoadingFailed()
                    }
                })
    }


    companion object {
        /**
         * Takes no arguments because the fragment reads everything it needs from stored
         * preferences.
         */
        @JvmStatic
        fun newInstance(): ChooseLanguageFragment {
            return ChooseLanguageFragment()
        }
    }
}
