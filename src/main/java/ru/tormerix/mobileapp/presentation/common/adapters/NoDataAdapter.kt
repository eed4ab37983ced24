/*
 * Shows one placeholder row, inflated from the given layout, or no row at all, so it can sit next
 * to adapters that hold real data. Subclasses supply the view holder, and isVisible alone decides
 * the item count.
 */
package ru.tormerix.mobileapp.presentation.common.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import ru.tormerix.mobileapp.presentation.common.VisibilityControl

abstract class NoDataAdapter(
    @LayoutRes private val layout: Int
) : RecyclerView.Adapter<NoDataAdapter.NoDataViewHolder>(), VisibilityControl {

    /**
     * Every assignment refreshes the whole adapter, even when the value does not change, so the
     * placeholder row appears or disappears at once.
     */
    override var isVisible: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoDataViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return createViewHolder(view)
    }

    abstract fun createViewHolder(view: View): NoDataViewHolder

    override fun getItemCount(): Int {
        return if (isVisible) 1 else 0
    }

    /**
     * There is nothing to bind because the placeholder layout never changes.
     */
    override fun onBindViewHolder(holder: NoDataViewHolder, position: Int) {

    }

    abstract class NoDataViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
