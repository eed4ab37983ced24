/*
 * Displays a clickable card with a title, a description and an icon. All three are read from XML
 * attributes during construction, and title and description can also be set from code. Each setter
 * pushes its value into the bound view immediately, and setClickCallback wires the card's click.
 */
package ru.tormerix.mobileapp.presentation.common.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ViewHomeInfoButtonBinding

class HomeInfoButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ViewHomeInfoButtonBinding.inflate(LayoutInflater.from(context), this, true)

    var title: String? = null
        set(value) {
            field = value
            binding.title.setText(value)
        }

    var description: String? = null
        set(value) {
            field = value
            binding.description.setText(value)
        }

    /**
     * This is private, so the icon can only come from the XML attribute.
     */
    private var iconDrawable: Drawable? = null
        set(value) {
            field = value
            binding.image.setImageDrawable(value)
        }

    init {
        attrs?.also {
            // Attributes fall back to the theme through defStyleAttr, with no default style
            // resource.
            context.theme.obtainStyledAttributes(it, R.styleable.HomeInfoButtonView, defStyleAttr, 0).apply {
                try {
                    // Styleable indices: 0 - description, 1 - icon resource, 2 - title
                    title = getString(2)
                    description = getString(0)
                    // -1 marks the attribute as absent, and then the icon stays unset.
                    getResourceId(1, -1).takeIf { drawableRes -> drawableRes != -1 }?.also {
                        iconDrawable = AppCompatResources.getDrawable(context, it)
                    }
                } finally {
                    // Recycling in finally returns the TypedArray even if reading an attribute
                    // throws.
                    recycle()
                }
            }
        }
    }

    /**
     * Each call replaces the card's previous listener, and a null callback leaves the card
     * clickable with no action.
     */
    fun setClickCallback(callback: (() -> Unit)? = null, showLoading: Boolean = true) {
        binding.card.setOnClickListener {
            callback?.invoke()
        }
    }
}
