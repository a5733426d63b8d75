/*
 * Shows a checkable, searchable list of skills and collects the ones the user ticks. setList
 * stores one list as both the full source (skillsModels) and the displayed list
 * (skillsModelsFiltered). The filter then replaces only the displayed list with a subset of the
 * source. Ticking a row flips isChecked on the Skills object itself and adds it to or removes it
 * from skillsModelsSelected. Filtered lists hold the same objects as the source, so ticks survive
 * a change of search text.
 */
package com.quatano.matloob.ui.activities.personalSkills

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.quatano.matloob.R
import com.quatano.matloob.data.model.Skills
import com.quatano.matloob.databinding.ItemRcAddSkillsBinding
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener

class RecycleAddSkillsAdapter(var skillsModelsFiltered: ArrayList<Skills?>, var onMakeActions: OnRecyclerItemClickListener) : RecyclerView.Adapter<RecycleAddSkillsAdapter.ViewHolder>() {
    lateinit var context: Context
    /**
     * The unfiltered source that the filter searches; only setList replaces it.
     */
    var skillsModels: ArrayList<Skills?>? = ArrayList()
    /**
     * Skills currently ticked, in tick order; only skillsSelected changes it.
     */
    val skillsModelsSelected: ArrayList<Skills> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mInflater = LayoutInflater.from(parent.context)
        context = parent.context
        val binding: ItemRcAddSkillsBinding = DataBindingUtil.inflate(
            mInflater,
            R.layout.item_rc_add_skills,
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int  = skillsModelsFiltered.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads from the displayed list, so positions index the current filter result, not the
        // full source.
        holder.binding.checkboxItemSkills.text = skillsModelsFiltered[holder.adapterPosition]!!.name
        holder.binding.checkboxItemSkills.isChecked =
            skillsModelsFiltered[holder.adapterPosition]!!.isChecked
        // The checkbox and the whole row both toggle the same item.
        holder.binding.checkboxItemSkills.setOnClickListener { skillsSelected(holder) }
        holder.itemView.setOnClickListener { skillsSelected(holder) }
    }

    fun setList(list: ArrayList<Skills?>) {
        skillsModels = list
        skillsModelsFiltered = list
        notifyDataSetChanged()
    }

    /**
     * A checked skill is unchecked and removed from the selection; an unchecked one is checked and
     * appended. The row is then rebound so the checkbox matches the model.
     */
    private fun skillsSelected(holder: ViewHolder) {
        if (skillsModelsFiltered[holder.adapterPosition]!!.isChecked) {
            holder.binding.checkboxItemSkills.isChecked = false
            skillsModelsFiltered[holder.adapterPosition]!!.isChecked = false
            skillsModelsSelected.remove(skillsModelsFiltered[holder.adapterPosition]!!)
        } else {
            holder.binding.checkboxItemSkills.isChecked = true
            skillsModelsFiltered[holder.adapterPosition]!!.isChecked = true
            skillsModelsSelected.add(skillsModelsFiltered[holder.adapterPosition]!!)
        }
        notifyItemChanged(holder.adapterPosition)
    }


    class ViewHolder(var binding: ItemRcAddSkillsBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Each read builds a new Filter over skillsModels. Matching is a case-insensitive substring
     * test: with Java and Kotlin loaded, typing KO becomes ko and keeps only Kotlin. An empty
     * constraint returns the whole source.
     */
    val filter: Filter
        get() = object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val results = FilterResults()
                if (constraint.isEmpty()) {
                    results.count = skillsModels!!.size
                    results.values = skillsModels
                } else {
                    val filteredArrayNames: ArrayList<Skills?> = ArrayList()
                    val filterPattern = constraint.toString().lowercase()
                    for (p in skillsModels!!) {
                        if (p!!.name.lowercase().contains(filterPattern)) filteredArrayNames.add(p)
                        results.count = filteredArrayNames.size
                        results.values = filteredArrayNames
                    }
                }
                return results
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                if (results.values != null) {
                    skillsModelsFiltered = results.values as ArrayList<Skills?>
                }
                // Nothing matched: offer the typed text as a new skill
                if (skillsModelsFiltered.isEmpty()) {
                    // For example, typing Swift with no match leaves a one-item list holding a new
                    // Skills named Swift, which can then be ticked like any other row.
                    skillsModelsFiltered.add(Skills().apply { name = constraint.toString() })
                }

                notifyDataSetChanged()
            }
        }

}
