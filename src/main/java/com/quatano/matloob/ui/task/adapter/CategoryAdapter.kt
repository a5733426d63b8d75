/*
 * Supplies a spinner with category names, drawing both the closed spinner view and each dropdown
 * row through one shared initView with the same layout. The row's icon is always hidden, so only
 * the name shows. Position 0 is drawn but can never be picked, so it works as a placeholder row.
 */
package com.quatano.matloob.ui.task.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.quatano.matloob.R
import com.quatano.matloob.data.model.CategoryModel

class CategoryAdapter(context: Context, driverCategoryList: ArrayList<CategoryModel>) :
    ArrayAdapter<CategoryModel>(context, 0, driverCategoryList) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        return initView(position, convertView, parent)
    }

    /**
     * A fresh row is inflated on every call and convertView is ignored, so nothing is recycled. A
     * null item leaves the text as the layout defines it.
     */
    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_spinner_report_type, parent, false)
        val tvReportTypeName = view.findViewById<TextView>(R.id.report_type)
        val ivIconReportSpinner = view.findViewById<ImageView>(R.id.icon_spineer_report)
        ivIconReportSpinner.visibility = View.GONE
        val item = getItem(position)
        if (item != null) {
            tvReportTypeName.text = item.name
        }
        return view
    }

    /**
     * Because index 0 is never selectable, callers need a placeholder at position 0, or the first
     * real category cannot be chosen.
     */
    override fun isEnabled(position: Int): Boolean {
        // disable first item in the list
        return position != 0
    }
}
