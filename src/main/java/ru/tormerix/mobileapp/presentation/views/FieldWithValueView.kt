/*
 * Shows a label and its value stacked vertically. setTexts sends both strings through private
 * setters, which copy each value into the inflated binding's text views, and it switches the whole
 * view between visible and gone.
 */
package ru.tormerix.mobileapp.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import ru.tormerix.mobileapp.databinding.ViewFieldWithValueBinding

/**
 * Вью комплексной структуры названия и значения. В основе вертикальный LinearLayout
 */
class FieldWithValueView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    init {
        orientation = VERTICAL
    }

    /**
     * Inflated after the init block sets the orientation, and attached to this layout so the
     * inflated children become this view's rows.
     */
    private val binding: ViewFieldWithValueBinding =
        ViewFieldWithValueBinding.inflate(LayoutInflater.from(context), this, true)


    private var fieldText : String = ""
        private set(newValue) {
            field = newValue
            binding.textField.setText(newValue)
        }

    private var valueText : String = ""
        private set(newValue) {
            field = newValue
            binding.textValue.setText(newValue)
        }

    fun setTexts(field: String, value: String?, isVisible : Boolean = true) {
        fieldText = field
        // A null value is shown as an empty string and does not hide the row; only isVisible=false
        // removes the view from layout with GONE.
        valueText = value ?: ""
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
