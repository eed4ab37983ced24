/*
 * A header block that shows a title and an optional message, filled first from XML attributes in
 * init and later from setData. Each backing property has a setter that pushes its value straight
 * into the inflated binding, so assigning the property is the only way the text, visibility or
 * style changes.
 */
package ru.tormerix.mobileapp.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ViewLeafsBinding

class LeafsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared above the init block, because the property assignments in init run setters that
     * write into this binding.
     */
    val binding = ViewLeafsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private var titleRes: Int = R.string.leafs_view_winners_title
        set(value) {
            field = value
            binding.titleText.setText(value)
        }
    /**
     * Null hides the message with GONE and fills it with the common empty string. Any id makes it
     * VISIBLE.
     */
    private var messageRes: Int? = null
        set(value) {
            field = value
            binding.messageText.setText(value ?: R.string.common_empty)
            binding.messageText.visibility =
                value?.let { View.VISIBLE } ?: View.GONE
        }
    private var titleAppearanceRes: Int = R.style.Text_Bold_Body17
        set(value) {
            field = value
            binding.titleText.setTextAppearance(value)
        }

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.LeafsView, defStyleAttr, 0
        )
        titleRes = typedArray.getResourceId(
            R.styleable.LeafsView_leafs_title,
            R.string.leafs_view_winners_title
        )
        // Only an attribute that is present yields an id. When it is absent the value stays null,
        // so the message stays hidden.
        messageRes = if (typedArray.hasValue(R.styleable.LeafsView_leafs_custom_message)) {
            typedArray.getResourceId(R.styleable.LeafsView_leafs_custom_message, 0)
        } else {
            null
        }
        titleAppearanceRes = typedArray.getResourceId(
            R.styleable.LeafsView_leafs_title_style,
            R.style.Text_Bold_Body17
        )
        typedArray.recycle()
    }

    /**
     * Replaces the title and message only. The title appearance keeps whatever the attributes set
     * in init.
     */
    fun setData(data: LeafsViewData) {
        titleRes = data.titleRes
        messageRes = data.messageRes
    }

    data class LeafsViewData(
        @StringRes val titleRes: Int,
        @StringRes val messageRes: Int? = null,
        @StyleRes val titleTextAppearanceRes: Int = R.style.Text_Bold_Body17,
    )

}
