/*
 * Backs a spinner of sort types and inflates a fresh row for every position, with a separate
 * layout for the currently selected sort. getView draws the closed spinner with the sort icon
 * shown, while getDropDownView draws the open list with it hidden. Both ignore convertView, so
 * rows are never reused. selectedSort is only read when a row is inflated, so a change shows up
 * only when the spinner next redraws.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import ru.tormerix.domain.catalog.model.CatalogSortType
import ru.tormerix.mobileapp.databinding.ViewSelectedSortItemBinding
import ru.tormerix.mobileapp.databinding.ViewSortItemBinding
import ru.tormerix.mobileapp.presentation.common.extentions.getName

class SortDropDownAdapter(
    context: Context,
    resource: Int,
    private val values: List<CatalogSortType>,
    defaultValue: CatalogSortType
) : ArrayAdapter<CatalogSortType>(context, resource, values) {

    /**
     * Starts as defaultValue. Callers set it when the choice changes so the next inflation
     * highlights the new entry.
     */
    var selectedSort = defaultValue

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup) =
        getCustomView(position, parent)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup) =
        getCustomView(position, parent, isImageVisible = true)

    private fun getCustomView(
        position: Int,
        parent: ViewGroup,
        isImageVisible: Boolean = false
    ): View {
        // The match uses equals between selectedSort and the item at this position. If
        // selectedSort is [B] and position 1 holds [B], that row uses the selected-item layout;
        // all other rows use the plain one.
        if (selectedSort == getItem(position)) {
            val binding = ViewSelectedSortItemBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            binding.textSelectedSort.text = values[position].getName(context)
            binding.imgSelectedSortBy.isVisible = isImageVisible
            return binding.root
        } else {
            val binding =
                ViewSortItemBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.textSort.text = values[position].getName(context)
            binding.imgSortBy.isVisible = isImageVisible
            return binding.root
        }
    }
}
