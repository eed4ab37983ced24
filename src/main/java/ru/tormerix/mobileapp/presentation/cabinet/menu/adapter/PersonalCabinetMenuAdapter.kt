/*
 * Shows every PersonalCabinetMenuType constant as one row, in declaration order, and reports taps
 * through onMenuItemClick. Each view holder gets its click listener once, when it is created, and
 * bind restyles the row each time it is reused. DELETE_PROFILE gets red text with no arrow, LOGOUT
 * gets black text with no arrow, and all others get black text with a right arrow. Only SELF_INFO
 * and ABOUT_APP get a top divider.
 */
package ru.tormerix.mobileapp.presentation.cabinet.menu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemPersonalCabinetMenuBinding
import ru.tormerix.mobileapp.presentation.cabinet.menu.model.PersonalCabinetMenuType

class PersonalCabinetMenuAdapter(
    private val onMenuItemClick: (PersonalCabinetMenuType) -> Unit,
) : RecyclerView.Adapter<PersonalCabinetMenuAdapter.ViewHolder>() {

    /**
     * Fixed at construction, so the list never changes and getItemCount equals the number of enum
     * constants.
     */
    private val items = PersonalCabinetMenuType.values()

    override fun getItemCount(): Int = items.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPersonalCabinetMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onMenuItemClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Inner so the click listener can index the outer items array.
     */
    inner class ViewHolder(
        private val binding: ItemPersonalCabinetMenuBinding,
        onItemClick: (PersonalCabinetMenuType) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The position is read at click time rather than captured in bind, so a recycled
            // holder reports the item it currently shows.
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClick(items[position])
            }
        }

        fun bind(data: PersonalCabinetMenuType): Unit = with(binding) {
            menuTypeText.setText(data.nameRes)
            // Every branch sets both the text color and the drawables, because a recycled row
            // would otherwise keep the previous item's styling.
            when (data) {
                PersonalCabinetMenuType.DELETE_PROFILE -> menuTypeText.run {
                    setTextColor(context.getColor(R.color.accentRed))
                    setCompoundDrawables(null, null, null, null)
                }

                PersonalCabinetMenuType.LOGOUT -> menuTypeText.run {
                    setTextColor(context.getColor(R.color.baseBlack))
                    setCompoundDrawables(null, null, null, null)
                }

                else -> menuTypeText.run {
                    setTextColor(context.getColor(R.color.baseBlack))
                    setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(context, R.drawable.ic_cabinet_menu_right_arrow), null)
                }
            }

            when (data) {
                PersonalCabinetMenuType.SELF_INFO, PersonalCabinetMenuType.ABOUT_APP -> topDivider.isVisible = true
                else -> topDivider.isVisible = false
            }
        }
    }
}
