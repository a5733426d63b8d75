/*
 * RecyclerView adapter that shows each skill's name in a data-bound row. NewProfileViewModel
 * replaces its list through setList, which redraws every row.
 */
package com.quatano.matloob.ui.activities.newProfile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quatano.matloob.R
import com.quatano.matloob.data.model.Skills
import com.quatano.matloob.databinding.ItemRcPersonalSkillsInProfileBinding

class RecyclePersonalSkillsInProfileAdapter(var skillsModels:ArrayList<Skills>): RecyclerView.Adapter<RecyclePersonalSkillsInProfileAdapter.ViewHolder>() {

    /**
     * Taken from the parent of the last row created; it is unset until the first
     * onCreateViewHolder.
     */
    lateinit var context: Context

    class ViewHolder(var binding: ItemRcPersonalSkillsInProfileBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        context = parent.context
        val binding: ItemRcPersonalSkillsInProfileBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_rc_personal_skills_in_profile, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return skillsModels.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the item at holder.adapterPosition, which can differ from the position argument.
        holder.binding.tvSkillNameItemPersonalSkills.text = skillsModels[holder.adapterPosition].name
        // The listener is empty, so rows react to taps but do nothing.
        holder.itemView.setOnClickListener{  }
    }

    fun setList(list: ArrayList<Skills>){
        // Keeps the passed list itself, so later changes to it show after the next notify.
        skillsModels = list
        notifyDataSetChanged()
    }

}
