/*
 * Holds either no rows or one placeholder row, toggled by showItem. The row's image is an
 * Animatable drawable that is started on every bind and stopped when the row is detached from the
 * window, so the animation does not keep running off screen.
 */
package ru.tormerix.mobileapp.presentation.main.main

import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.mobileapp.databinding.ItemAddFirstProductBinding

internal class NoProductsAdapter : RecyclerView.Adapter<NoProductsAdapter.ViewHolder>() {

    private var showItem = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAddFirstProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.startAnimation()
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.stopAnimation()
    }

    override fun getItemCount(): Int = if (showItem) 1 else 0

    fun showItem(show: Boolean) {
        // The guard skips a full refresh when the state is unchanged; notifyDataSetChanged covers
        // the item count flipping between 0 and 1.
        if (showItem != show) {
            showItem = show
            notifyDataSetChanged()
        }
    }

    class ViewHolder(val binding: ItemAddFirstProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var drawable: Animatable? = null

        fun startAnimation() {
            animateDrawable()
        }

        fun stopAnimation() {
            drawable?.stop()
        }

        /**
         * Stops any animation this holder started earlier before starting again, so rebinding the
         * same holder restarts the drawable cleanly. The cast requires the drawable on imgWhale to
         * implement Animatable.
         */
        private fun animateDrawable() {
            val animatedDrawable = drawable
            if (animatedDrawable != null && animatedDrawable.isRunning) {
                animatedDrawable.stop()
            }
            val drawable = (binding.imgWhale.drawable) as Animatable
            drawable.start()
            this.drawable = drawable
        }
    }
}
