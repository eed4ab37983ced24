/*
 * Holds at most one nullable value of type T and shows a single row built from the given layout.
 * The row appears only while the value is non-null and isVisible is true. Subclasses create the
 * holder, and the holder's bind receives the stored value.
 */
package ru.tormerix.mobileapp.presentation.common.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import ru.tormerix.mobileapp.presentation.common.VisibilityControl

abstract class SingleAdapter<T>(
    @LayoutRes private val layout: Int
) : RecyclerView.Adapter<SingleAdapter.SingleViewHolder<T>>(), VisibilityControl {

    private var data: T? = null

    protected fun getData() = data

    override var isVisible: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleViewHolder<T> {
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return createViewHolder(view)
    }

    override fun onBindViewHolder(holder: SingleViewHolder<T>, position: Int) {
        // When data is null the item count is zero, so this check only keeps bind from ever
        // receiving null.
        data?.let { holder.bind(it) }
    }

    abstract fun createViewHolder(view: View): SingleViewHolder<T>

    override fun getItemCount(): Int {
        return if (isVisible && data != null) 1 else 0
    }

    /**
     * Passing null hides the row, and every call refreshes the whole adapter.
     */
    open fun setData(newData: T?) {
        data = newData
        notifyDataSetChanged()
    }

    abstract class SingleViewHolder<T>(containerView: View) : RecyclerView.ViewHolder(containerView) {
        abstract fun bind(data: T)
    }

}
