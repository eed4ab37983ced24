/*
 * Shows a title and an optional subtitle from the inflated layout. setFields updates both through
 * private setters and hides the subtitle whenever it is null or empty. setTitleStyle changes the
 * text appearance of the title only.
 */
package ru.tormerix.mobileapp.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import ru.tormerix.mobileapp.databinding.ViewImageTitleWithSubtitleBinding

class ImageTitleWithSubtitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Public so callers can reach inner views directly, such as any view that no setter here
     * fills.
     */
    val binding : ViewImageTitleWithSubtitleBinding
        get() = _binding


    private val _binding: ViewImageTitleWithSubtitleBinding

    private var title: String = ""
    private var subtitle: String? = null

    init {
        _binding = ViewImageTitleWithSubtitleBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun setTitle(title: String) {
        this.title = title
        binding.textTitle.text = title
    }

    private fun setSubtitle(subtitle: String?) {
        this.subtitle = subtitle

        binding.textSubtitle.text = subtitle?:""
        // Null and empty subtitles are handled alike: the text is cleared to "" and the view
        // becomes GONE rather than staying as a blank line.
        binding.textSubtitle.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setFields(title: String, subtitle : String? = null) {
        setTitle(title)
        setSubtitle(subtitle)
    }

    fun setTitleStyle(@StyleRes appearanceId: Int) {
        binding.textTitle.setTextAppearance(appearanceId)
    }
}
