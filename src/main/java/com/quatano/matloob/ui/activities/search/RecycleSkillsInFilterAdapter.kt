/*
 * Shows a list of skills that can be narrowed by a case-insensitive text search, and reports the
 * tapped skill through OnSkillSelected. setList stores the full list and resets the shown list to
 * it. getFilter's performFiltering matches names against the full list, and its publishResults
 * swaps in the shown list and redraws. Row count, binding and clicks all read the shown list,
 * never the full one.
 */
package com.quatano.matloob.ui.activities.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.quatano.matloob.R
import com.quatano.matloob.data.model.Skills
import com.quatano.matloob.utils.interfaces.OnSkillSelected

import java.util.Locale

import views.customtextview.TajawalRegularTextView

class RecycleSkillsInFilterAdapter(
    var skillModels: ArrayList<Skills?>,
    var onSkillSelected: OnSkillSelected
) : RecyclerView.Adapter<RecycleSkillsInFilterAdapter.ViewHolder>(), Filterable {

    lateinit var context: Context
    /**
     * Rows shown on screen. It stays empty until setList or a filter run fills it, so the adapter
     * shows nothing before then.
     */
    var skillModelsFiltered: ArrayList<Skills?> = arrayListOf()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvBankNameAvailableBankAdapter: TajawalRegularTextView =
            itemView.findViewById(R.id.tvBankNameAvailableBankAdapter)

        var ivIconAvailableBankAdapter: ImageView =
            itemView.findViewById(R.id.ivIconAvailableBankAdapter)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecycleSkillsInFilterAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recycle_available_bank_adapter, parent, false)
        context = parent.context
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return skillModelsFiltered.size
    }

    override fun onBindViewHolder(holder: RecycleSkillsInFilterAdapter.ViewHolder, position: Int) {

        holder.tvBankNameAvailableBankAdapter.text = skillModelsFiltered[position]!!.name!!

        // Skill rows carry no icon, so the image view is always hidden.
        holder.ivIconAvailableBankAdapter.visibility = View.GONE

        holder.itemView.setOnClickListener {
            // Reads the position at click time instead of capturing position, so a tap after the
            // list changed still maps to the current row. The checks drop taps on rows being
            // removed or past the end of a newly shortened list.
            val clickedPosition = holder.adapterPosition
            if (clickedPosition != RecyclerView.NO_POSITION && clickedPosition < skillModelsFiltered.size) {
                onSkillSelected.onSkillSelected(skillModelsFiltered[clickedPosition]!!)
            }
        }
    }

    fun setList(list: ArrayList<Skills?>) {
        this.skillModels = list
        // Both fields point at the same list object, so the unfiltered state needs no copy.
        skillModelsFiltered = list
        this.notifyDataSetChanged()
    }

    override fun getFilter(): Filter {

        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {

                val filterResults = FilterResults()

                // An empty query restores the full list.
                if (charSequence.isEmpty()) {
                    filterResults.count = skillModels.size
                    filterResults.values = skillModels
                } else {
                    val bankArrayList = ArrayList<Skills?>()
                    // Example: the query "Jav" becomes "jav" and matches "Java" and "JavaScript"
                    // but not "Kotlin"; this is a substring test, not a prefix test.
                    val searchStr = charSequence.toString().lowercase(Locale.getDefault())
                    for (skillModel in skillModels) {

                        if (skillModel!!.name!!.lowercase(Locale.getDefault()).contains(searchStr)) {
                            bankArrayList.add(skillModel)
                        }

                    }

                    filterResults.count = bankArrayList.size
                    filterResults.values = bankArrayList
                }

                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                skillModelsFiltered = filterResults.values as ArrayList<Skills?>
                notifyDataSetChanged()
            }
        }

    }

}
