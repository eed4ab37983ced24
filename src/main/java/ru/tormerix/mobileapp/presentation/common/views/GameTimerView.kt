/*
 * Displays a countdown of days, hours and minutes under a title string resource. Assigning data
 * redraws everything at once, and zero leading units are hidden.
 */
package ru.tormerix.mobileapp.presentation.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.view.isGone
import java.io.Serializable
import ru.tormerix.mobileapp.databinding.ViewGameTimerBinding

@SuppressLint("SetTextI18n")
class GameTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewGameTimerBinding.inflate(LayoutInflater.from(context), this, true)

    var data: GameTimerData? = null
        set(value) {
            field = value
            updateData()
        }

    private fun updateData() {
        updateTimerData()
        // The title is only set when data is present.
        data?.also {
            binding.timerTitleText.setText(it.titleRes)
        }
    }

    private fun updateTimerData() {
        binding.daysText.text = "${data?.days}"
        // A unit is hidden only on an exact 0; with null data the comparison is false, so the
        // views stay shown.
        binding.daysText.isGone = data?.days == 0
        binding.daysTitleText.isGone = data?.days == 0
        binding.hoursText.text = "${data?.hours}"
        // Hours hide only when days is also 0, so 2 days 0 hours still shows "0" hours; minutes
        // are always shown.
        binding.hoursText.isGone = data?.hours == 0 && data?.days == 0
        binding.hoursTitleText.isGone = data?.hours == 0 && data?.days == 0
        binding.minutesText.text = "${data?.minutes}"
    }

    /**
     * Being Serializable, the data can be stored in a Bundle or an Intent extra.
     */
    data class GameTimerData(
        val days: Int,
        val hours: Int,
        val minutes: Int,
        @StringRes val titleRes: Int
    ) : Serializable
}
