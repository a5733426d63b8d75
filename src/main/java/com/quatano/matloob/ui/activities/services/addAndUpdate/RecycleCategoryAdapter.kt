/*
 * Shows category names in a list and reports the tapped category through OnCategorySelected. The
 * adapter keeps two lists: categoryModels is the full source, and categoryModelsFiltered is what
 * is displayed and counted. setList points both at the new list. The Filter builds a subset of
 * categoryModels from a search string, and publishResults swaps that subset into
 * categoryModelsFiltered before redrawing.
 */
package com.quatano.matloob.ui.activities.services.addAndUpdate

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.quatano.matloob.R
import com.quatano.matloob.data.model.CategoryModel
import com.quatano.matloob.utils.interfaces.OnCategorySelected

import views.customtextview.TajawalRegularTextView

class RecycleCategoryAdapter(
    var categoryModels: ArrayList<CategoryModel?>,
    var onCategorySelected: OnCategorySelected
) : RecyclerView.Adapter<RecycleCategoryAdapter.ViewHolder>(), Filterable {
    lateinit var context: Context
    /**
     * Starts empty, so getItemCount returns 0 until setList is called or a filter result is
     * published.
     */
    var categoryModelsFiltered = arrayListOf<CategoryModel?>()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvBankNameAvailableBankAdapter: TajawalRegularTextView =
            itemView.findViewById(R.id.tvBankNameAvailableBankAdapter)
        var ivIconAvailableBankAdapter: ImageView =
            itemView.findViewById(R.id.ivIconAvailableBankAdapter)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recycle_available_bank_adapter, parent, false)
        // The context is only set once a view holder is created, so it is uninitialised before the
        // first inflate.
        context = parent.context

        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return categoryModelsFiltered.size

    }

    override fun onBindViewHolder(holder: RecycleCategoryAdapter.ViewHolder, position: Int) {
        // Each displayed item and its name must be non-null, or the !! operators throw while
        // binding.
        holder.tvBankNameAvailableBankAdapter.text = categoryModelsFiltered[position]!!.name!!
        holder.ivIconAvailableBankAdapter.visibility = View.GONE
        holder.itemView.setOnClickListener {
            // The position is read at click time rather than captured at bind time, because a
            // later filter can move or remove items. The check skips holders that are no longer
            // bound and positions beyond a list shortened by that filter.
            val clickedPosition = holder.adapterPosition
            if (clickedPosition != RecyclerView.NO_POSITION && clickedPosition < categoryModelsFiltered.size) {
                onCategorySelected.onCategorySelected(categoryModelsFiltered[clickedPosition]!!)
            }
        }

    }


    fun setList(list: ArrayList<CategoryModel?>) {
        this.categoryModels = list
        // Both fields now refer to the same list object, so the unfiltered state displays every
        // item passed in.
        this.categoryModelsFiltered = list
        notifyDataSetChanged()


    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val filterResults = FilterResults()
                // An empty query returns the full categoryModels list itself, which restores the
                // unfiltered view.
                if (charSequence.isEmpty()) {
                    filterResults.count = categoryModels.size
                    filterResults.values = categoryModels
                } else {
                    val limitedList = ArrayList<CategoryModel?>()
                    // Matching is case-insensitive because both sides are lowercased. For example,
                    // the query "Car" becomes "car" and matches both "Carpentry" and "Scar".
                    val query = charSequence.toString().lowercase()
                    for (model in categoryModels) {
                        if (model!!.name!!.lowercase().contains(query)) {
                            limitedList.add(model)
                        }
                    }
                    filterResults.count = limitedList.size
                    filterResults.values = limitedList
                }

                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // Android's Filter runs performFiltering off the main thread and publishResults on
                // it, so the displayed list is replaced here.
                categoryModelsFiltered = filterResults.values as ArrayList<CategoryModel?>
                notifyDataSetChanged()
            }

        }
    }
}
