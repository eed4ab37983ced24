/*
 * Helpers that give a view press feedback. They either resolve a theme ripple attribute to a
 * drawable resource, or take a given drawable resource, and set it as the view's background or
 * foreground. The two standard helpers only pick the attribute and then delegate through setRipple
 * to setCustomRipple, which does the actual assignment.
 */
package ru.tormerix.mobileapp.presentation.utils

import android.view.View

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import android.util.TypedValue

object CustomViewUtils {

    /**
     * Выставляет эффект активного нажатия видимой зоне объекта
     * @param setForeground = true - задает drawable сверху (станет видимым), false - (станет видимым если вью без фона)
     */
    fun addStandardRipple(view: View, setForeground: Boolean = false) {
        setRipple(view, android.R.attr.selectableItemBackground, setForeground)
    }

    /**
     * Выставляет эффект активного нажатия для дочерних вью не больше родительской
     * @param setForeground = true - задает drawable сверху (станет видимым), false - (станет видимым если вью без фона)
     */
    fun addStandardBorderlessRipple(view: View, setForeground: Boolean = false) {
        setRipple(view, android.R.attr.selectableItemBackgroundBorderless, setForeground)
    }

    /**
     * Внедряет кастомную анимацию для наглядного эффекта нажатия
     * @param resId ресурс для изображения
     * @param setForeground = true - задает drawable сверху (станет видимым), false - (станет видимым если вью без фона)
     */
    fun setCustomRipple(view: View, @DrawableRes resId: Int, setForeground: Boolean) {
        // The drawable is built from the view's own context, so theme-dependent resources match
        // that view.
        val drawable = ContextCompat.getDrawable(view.context, resId)
        // Foreground draws over the content and keeps any existing background, while the else
        // branch replaces the background.
        if (setForeground) {
            view.foreground = drawable
        } else {
            view.background = drawable
        }
    }

    /**
     * resolveRefs is true, so resourceId holds the final drawable resource behind the theme
     * attribute rather than an attribute reference.
     */
    private fun setRipple(view: View, resId: Int, setForeground: Boolean) {
        val outValue = TypedValue()
        view.context.theme.resolveAttribute(resId, outValue, true)
        setCustomRipple(view, outValue.resourceId, setForeground)
    }
}
