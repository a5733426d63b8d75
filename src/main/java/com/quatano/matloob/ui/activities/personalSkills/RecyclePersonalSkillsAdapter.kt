/*
 * Lists the user's skills by name, each with a remove icon that reports the tapped position to
 * onMakeActions. The adapter never removes items itself; it only displays skillsModels. The caller
 * must change the data and push it back through setList, which redraws every row.
 */
package com.quatano.matloob.ui.activities.personalSkills

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.quatano.matloob.R
import com.quatano.matloob.data.model.Skills
import com.quatano.matloob.databinding.ItemRcPersonalSkillsBinding
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener

class RecyclePersonalSkillsAdapter (
    var skillsModels:ArrayList<Skills?>, var onMakeActions: OnRecyclerItemClickListener
) :
    RecyclerView.Adapter<RecyclePersonalSkillsAdapter.ViewHolder>() {
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mInflater = LayoutInflater.from(parent.context)
        context = parent.context
        val binding: ItemRcPersonalSkillsBinding = DataBindingUtil.inflate(
            mInflater,
            R.layout.item_rc_personal_skills,
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = skillsModels.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvSkillTitleItemSkills.text = skillsModels[holder.adapterPosition]!!.name

        holder.binding.ivRemoveItemSkills.setOnClickListener {
            // The position is read at click time rather than captured at bind time, so it stays
            // correct after earlier rows are inserted or removed. NO_POSITION means the holder is
            // no longer tied to an item, so the click is dropped.
            val clickedPosition = holder.adapterPosition
            if (clickedPosition != RecyclerView.NO_POSITION) {
                onMakeActions.onRecyclerItemClickListener(clickedPosition)
            }
        }
        holder.itemView.setOnClickListener {

        }
    }

    /**
     * Takes the caller's list itself as the backing list. Positions reported to onMakeActions
     * index into this list.
     */
    fun setList(list: ArrayList<Skills?>) {
        skillsModels = list
        notifyDataSetChanged()
    }

    class ViewHolder(var binding: ItemRcPersonalSkillsBinding) :  RecyclerView.ViewHolder(binding.root)
}
