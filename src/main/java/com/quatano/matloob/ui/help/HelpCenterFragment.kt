/*
 * Shows a help menu as a RecyclerView of three translated entries and records which entry was
 * tapped. The root view is inflated once and cached, so a recreated view reuses it. onViewCreated
 * clears and refills helpList each time, then hands it to HelpAdapter with a click callback that
 * routes to menuItemClicked. The entry order in addHelpList must match the positions that
 * menuItemClicked handles.
 */
package com.quatano.matloob.ui.help

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatano.matloob.R
import com.quatano.matloob.data.model.ToolbarInformations
import com.quatano.matloob.ui.home.adapter.HelpAdapter
import com.quatano.matloob.ui.misc.BaseFragment

class HelpCenterFragment : BaseFragment() {

    /**
     * Cached root; onCreateView inflates only when this is still null and returns the same view
     * afterwards.
     */
    private var mParentViewHelCenter: View? = null
    val helpList: ArrayList<String> = ArrayList()

    /**
     * Set by menuItemClicked to the tapped position as text; for example, tapping the second entry
     * gives "1" and the terms-and-conditions title.
     */
    var id = ""
    var title = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mParentViewHelCenter == null) {
            mParentViewHelCenter = inflater.inflate(
                R.layout.fragment_help_center, container,
                false
            )
        }

        // Runs on every onCreateView call, including when the cached view is reused, so the
        // toolbar title is always refreshed.
        setToolbarInfoFromFragment(
            ToolbarInformations(
                R.id.txt_title_simple_toolbar,
                translationModel.menuHelp
            )
        )
        return mParentViewHelCenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this clear, each view recreation would append another three entries to the list.
        helpList.clear()
        addHelpList()
        this.view!!.findViewById<RecyclerView>(R.id.recycle_help).layoutManager =
            LinearLayoutManager(context as Context)
        this.view!!.findViewById<RecyclerView>(R.id.recycle_help).adapter = HelpAdapter(
            helpList,
            context as Context
        ) { navigationPos ->
            menuItemClicked(navigationPos)
        }
    }

    fun menuItemClicked(position: Int) {
        // Positions outside 0 to 2 match no branch and leave id and title unchanged.
        when (position) {
            0 -> {
                id = "0"
                title = translationModel.helpPrivacyTerms!!
                translationModel.helpUrlPrivacyTerms
            }
            1 -> {
                id = "1"
                title = translationModel.helpTermsAndConditions!!
                translationModel.helpUrlTermsAndConditions
            }
            2 -> {
                id = "2"
                title = translationModel.helpSoftwareLicence!!
                translationModel.helpUrlSoftwareLicence
            }

        }
    }

    /**
     * The three entries are added in the order that menuItemClicked numbers them: 0, 1 and 2.
     */
    fun addHelpList() {
        helpList.add(translationModel.helpPrivacyTerms!!)
        helpList.add(translationModel.helpTermsAndConditions!!)
        helpList.add(translationModel.helpSoftwareLicence!!)
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            HelpCenterFragment()
    }
}
