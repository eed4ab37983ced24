/*
 * Shows one item, inflated from the layout passed in, as a header or footer of a paged
 * RecyclerView list. LoadStateAdapter checks displayLoadStateAsItem on each load-state change, so
 * the item is shown only while loading and hidden on NotLoading or Error.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

class PagingLoadStateAdapter(@LayoutRes private val layout: Int) :
    LoadStateAdapter<PagingLoadStateAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    /**
     * Nothing is bound, because the inflated view is the same for every load state.
     */
    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
    }

    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return loadState is LoadState.Loading
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
