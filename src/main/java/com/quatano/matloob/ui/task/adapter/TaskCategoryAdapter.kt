/*
 * Supplies a spinner with task categories, each row showing the name and an icon that Glide loads
 * from the item's path. The closed view and the dropdown rows share one initView and one layout.
 * Position 0 shows no icon and cannot be selected, so it acts as a placeholder.
 */
package com.quatano.matloob.ui.task.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.quatano.matloob.R
import com.quatano.matloob.data.model.CategoryModel

class TaskCategoryAdapter(context: Context, taskCategoryList: ArrayList<CategoryModel>) :
    ArrayAdapter<CategoryModel>(context, 0, taskCategoryList) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    /**
     * Inflates a new row on every call and ignores convertView, so no row is reused.
     */
    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_spinner_task_category, parent, false)
        val tvTaskCatName = view.findViewById<TextView>(R.id.tvTaskCategoryName)
        val ivTaskCatIcon = view.findViewById<ImageView>(R.id.ivTaskCategoryIcon)
        val item = getItem(position)
        if (item != null) {
            tvTaskCatName.text = item.name

            // Visibility is set in both branches, so the placeholder's hidden icon never carries
            // over to another row.
            if (position == 0) {
                ivTaskCatIcon.visibility = View.GONE
            } else {
                ivTaskCatIcon.visibility = View.VISIBLE
                // Loads the icon from item.path, which is handed to Glide unchanged.
                Glide.with(context)
                    .load(item.path)
                    .into(ivTaskCatIcon)
            }
        }
        return view
    }

    /**
     * The same placeholder rule as the name-only category spinner: index 0 must hold a
     * non-selectable entry.
     */
    override fun isEnabled(position: Int): Boolean {
        // disable first item in the list
        return position != 0
    }
}
