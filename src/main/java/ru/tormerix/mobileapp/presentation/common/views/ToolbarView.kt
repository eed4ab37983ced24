/*
 * Shows a single toolbar whose content is swapped to match a ToolbarState value. Each call to
 * setToolbarState clears the current children, inflates the layout for the given state into this
 * ConstraintLayout, and wires that layout's views to the callbacks the state carries. The sealed
 * ToolbarState hierarchy is the whole contract: every subclass pairs a layout resource with the
 * data and click handlers its layout needs. Callers replace the toolbar by passing a new state; no
 * view references or listeners survive from one state to the next.
 */
package ru.tormerix.mobileapp.presentation.common.views

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ru.tormerix.domain.auth.model.Country
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ViewToolbarBackBinding
import ru.tormerix.mobileapp.databinding.ViewToolbarCatalogBinding
import ru.tormerix.mobileapp.databinding.ViewToolbarCatalogMainBinding
import ru.tormerix.mobileapp.databinding.ViewToolbarCatalogSearchBinding
import ru.tormerix.mobileapp.databinding.ViewToolbarCategoryBinding
import ru.tormerix.mobileapp.databinding.ViewToolbarCenterTextBinding
import ru.tormerix.mobileapp.databinding.ViewToolbarCloseBinding
import ru.tormerix.mobileapp.databinding.ViewToolbarEmptyBinding
import ru.tormerix.mobileapp.databinding.ViewToolbarEmptyWhiteBinding
import ru.tormerix.mobileapp.databinding.ViewToolbarMainBinding
import ru.tormerix.mobileapp.databinding.ViewToolbarMainWithSearchBinding
import ru.tormerix.mobileapp.databinding.ViewToolbarNoneBinding
import ru.tormerix.mobileapp.databinding.ViewToolbarSelfInfoBinding
import ru.tormerix.mobileapp.databinding.ViewToolbarTextBinding
import ru.tormerix.mobileapp.databinding.ViewToolbarTitleWithBackBinding
import ru.tormerix.mobileapp.databinding.ViewToolbarTitleWithBackTextCenterBinding
import ru.tormerix.mobileapp.databinding.ViewToolbarTitleWithCloseBinding
import ru.tormerix.mobileapp.presentation.utils.KeyboardUtils
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser

class ToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the Empty layout at construction, so the toolbar has content before setToolbarState
     * is ever called.
     */
    init {
       ViewToolbarEmptyBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Replaces the toolbar content with the layout for the given state; calling it again with the
     * same state rebuilds the views and listeners from scratch.
     */
    fun setToolbarState(toolbarState: ToolbarState) {
        // Clearing first is what makes states exclusive; without it each call would stack a new
        // layout on top of the old one, and old click listeners would stay live.
        removeAllViews()
        // Because ToolbarState is sealed, this when covers every subclass, so a new subclass needs
        // a matching branch and inflate function here.
        when (toolbarState) {
            is ToolbarState.Empty -> inflateEmpty(toolbarState)
            is ToolbarState.None -> inflateNone(toolbarState)
            is ToolbarState.EmptyWhite -> inflateEmptyWhite(toolbarState)
            is ToolbarState.Back -> inflateBack(toolbarState)
            is ToolbarState.Title -> inflateTitle(toolbarState)
            is ToolbarState.Main -> inflateMain(toolbarState)
            is ToolbarState.Category -> inflateCategory(toolbarState)
            is ToolbarState.Catalog -> inflateCatalog(toolbarState)
            is ToolbarState.Close -> inflateClose(toolbarState)
            is ToolbarState.CatalogSearch -> inflateCatalogSearch(toolbarState)
            is ToolbarState.CatalogMain -> inflateCatalogMain(toolbarState)
            is ToolbarState.SelfInfo -> inflateSelfInfo(toolbarState)
            is ToolbarState.TitleWithClose -> inflateTitleWithClose(toolbarState)
            is ToolbarState.TitleWithBack -> inflateTitleWithBack(toolbarState)
            is ToolbarState.ZeroHeight -> inflateZeroHeight(toolbarState)
            is ToolbarState.Basket -> inflateBasket(toolbarState)
            is ToolbarState.CenterTitle -> inflateCenterTitle(toolbarState)
            is ToolbarState.MainSearch -> inflateMainSearch(toolbarState)
        }
        // Requests a redraw after the child views have been swapped.
        invalidate()
    }

    private fun inflateEmpty(toolbarState: ToolbarState.Empty) {
        ViewToolbarEmptyBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private fun inflateNone(toolbarState: ToolbarState.None) {
        ViewToolbarNoneBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private fun inflateEmptyWhite(toolbarState: ToolbarState.EmptyWhite) {
        ViewToolbarEmptyWhiteBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The back icon forwards its clicks to the state's lambda, so navigation stays with the
     * caller.
     */
    private fun inflateBack(toolbarState: ToolbarState.Back) {
        ViewToolbarBackBinding.inflate(LayoutInflater.from(context), this, true).imgBack.setOnClickListener {
            toolbarState.onBackClicked()
        }
    }

    private fun inflateClose(toolbarState: ToolbarState.Close) {
        ViewToolbarCloseBinding.inflate(LayoutInflater.from(context), this, true).imgClose.setOnClickListener {
            toolbarState.onCloseClicked()
        }
    }

    private fun inflateTitle(toolbarState: ToolbarState.Title) {
         val binding = ViewToolbarTextBinding.inflate(LayoutInflater.from(context), this, true)
            binding.textTitle.text = toolbarState.title}

    /**
     * Shows either the profile label or the log-in label, chosen by isLogged, and fills the
     * profile label with the name or the formatted phone.
     */
    private fun inflateMain(toolbarState: ToolbarState.Main) {
        val binding = ViewToolbarMainBinding.inflate(LayoutInflater.from(context), this, true)

        // Formats the profile phone with the country's mask
        val maskMain = {
            val slots = UnderscoreDigitSlotsParser().parseSlots(toolbarState.county.mask)
            val mask = MaskImpl.createTerminated(slots)
            mask.insertFront(toolbarState.profilePhone)
            mask.toString()
        }

        // The two visibilities are always opposite: logged in shows the profile label and hides
        // log-in, and the reverse holds for the defaults, where isLogged is false.
        binding.textProfile.visibility = if (toolbarState.isLogged) View.VISIBLE else View.GONE
        binding.textLogIn.visibility = if (toolbarState.isLogged) View.GONE else View.VISIBLE
        // maskMain runs only when profileName is empty, so a named profile never goes through the
        // mask. For example, a mask such as "___-__" with phone "12345" would render as "123-45".
        // The text is set even when the label is GONE.
        binding.textProfile.text = if (toolbarState.profileName.isEmpty()) maskMain() else toolbarState.profileName
        binding.textProfile.setOnClickListener {
            toolbarState.onProfileClicked()
        }

        binding.textLogIn.setOnClickListener {
            toolbarState.onLogInClicked()
        }
    }

    private fun inflateCategory(toolbarState: ToolbarState.Category) {
        val binding = ViewToolbarCategoryBinding.inflate(LayoutInflater.from(context), this, true)
        binding.textTitle.setText(toolbarState.title)

        binding.imgBack.setOnClickListener {
            toolbarState.onBackClicked()
        }

        binding.imgSearch.setOnClickListener {
            toolbarState.onSearchClicked()
        }
    }

    /**
     * Shows the category name once it is known, with a progress bar standing in until then.
     */
    private fun inflateCatalog(toolbarState: ToolbarState.Catalog) {
        val binding = ViewToolbarCatalogBinding.inflate(LayoutInflater.from(context), this, true)

        binding.imgBack.setOnClickListener {
            toolbarState.onBackClicked()
        }

        binding.imgSearch.setOnClickListener {
            toolbarState.onSearchClicked()
        }

        // An empty categoryName is treated as still loading: "" shows the spinner and an empty
        // label, while "Kettles" hides the spinner and shows the name.
        binding.progressBar.visibility = if (toolbarState.categoryName.isEmpty()) View.VISIBLE else View.GONE
        binding.textCategoryName.text = toolbarState.categoryName
    }

    /**
     * Builds an editable search bar that reports every text change back through the state and
     * opens the keyboard on it.
     */
    private fun inflateCatalogSearch(toolbarState: ToolbarState.CatalogSearch) {
        val binding = ViewToolbarCatalogSearchBinding.inflate(LayoutInflater.from(context), this, true)

        binding.imgBack.setOnClickListener {
            toolbarState.onBackClicked()
        }

        // Clearing the field goes through the TextWatcher added below, so erase also reports an
        // empty string to onTextChanged.
        binding.imgErase.setOnClickListener {
            binding.searchEdit.setText("")
        }

        // The initial text is set before the watcher is attached, so restoring searchString does
        // not echo back through onTextChanged.
        binding.searchEdit.setText(toolbarState.searchString)

        binding.searchEdit.addTextChangedListener(object : TextWatcher {

            // Only the final text after each edit is forwarded; the other two callbacks are left
            // empty on purpose.
            override fun afterTextChanged(s: Editable?) {
                toolbarState.onTextChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Focus is requested before showing the keyboard so that typing goes straight into the
        // search field.
        binding.searchEdit.requestFocus()
        KeyboardUtils.showSoftKeyboard(binding.searchEdit)
    }

    /**
     * The whole serachZone acts as one button that opens search; no text is edited in this layout.
     */
    private fun inflateMainSearch(toolbarState: ToolbarState.MainSearch) {
        val binding = ViewToolbarMainWithSearchBinding.inflate(LayoutInflater.from(context), this, true)
        binding.serachZone.setOnClickListener {
            toolbarState.onSearchClicked()
        }
        binding.imgSupport.setOnClickListener {
            toolbarState.onChatClicked()
        }

    }

    private fun inflateCatalogMain(toolbarState: ToolbarState.CatalogMain) {
        val binding = ViewToolbarCatalogMainBinding.inflate(LayoutInflater.from(context), this, true)
        binding.textTitle.text = toolbarState.title

        binding.imgSearch.setOnClickListener {
            toolbarState.onSearchClicked()
        }
    }

    /**
     * The done icon is both gated and tinted by isActive, so the same flag controls whether it
     * works and how it looks.
     */
    private fun inflateSelfInfo(toolbarState: ToolbarState.SelfInfo) {
        val binding = ViewToolbarSelfInfoBinding.inflate(LayoutInflater.from(context), this, true)
        binding.imgBack.setOnClickListener { toolbarState.onBackClick() }
        binding.imgDone.apply {
            setOnClickListener {
                // When isActive is false, clicks are swallowed and onDoneClick is never called.
                if (toolbarState.isActive)
                    toolbarState.onDoneClick()
            }
            // White marks the done icon as active, and baseBrandLight shows it as disabled; the
            // colour is fixed for the lifetime of this state.
            imageTintList = ColorStateList.valueOf(
                context.getColor(
                    if (toolbarState.isActive) R.color.baseWhite
                    else R.color.baseBrandLight
                )
            )
        }
    }

    private fun inflateTitleWithClose(toolbarState: ToolbarState.TitleWithClose) {
        val binding = ViewToolbarTitleWithCloseBinding.inflate(LayoutInflater.from(context), this, true)
        binding.textTitle.text = toolbarState.title
        binding.closeImage.setOnClickListener { toolbarState.onCloseClick() }
    }

    private fun inflateTitleWithBack(toolbarState: ToolbarState.TitleWithBack) {
        val binding = ViewToolbarTitleWithBackBinding.inflate(LayoutInflater.from(context), this, true)
        binding.textTitle.text = toolbarState.title
        binding.backImage.setOnClickListener { toolbarState.onBackClick() }
        
    }

    /**
     * The only branch that inflates from the state's layout field directly, since it has no
     * binding or views to wire.
     */
    private fun inflateZeroHeight(toolbarState: ToolbarState.ZeroHeight) {
        LayoutInflater.from(context).inflate(toolbarState.layout, this, true)
    }

    /**
     * Uses the centred title-with-back layout, which matches the Basket layout id, with the same
     * title and back wiring as TitleWithBack.
     */
    private fun inflateBasket(toolbarState: ToolbarState.Basket) {
        val binding = ViewToolbarTitleWithBackTextCenterBinding.inflate(LayoutInflater.from(context), this, true)
        binding.textTitle.text = toolbarState.title
        binding.backImage.setOnClickListener { toolbarState.onBackClick() }
        
    }

    private fun inflateCenterTitle(toolbarState: ToolbarState.CenterTitle) {
        val binding = ViewToolbarCenterTextBinding.inflate(LayoutInflater.from(context), this, true)
        binding.textTitle.text = toolbarState.title
    }


    /**
     * Each subclass holds a layout resource and the data and callbacks its layout needs. Only
     * ZeroHeight's layout id is read by this view; the other branches inflate through their
     * generated binding classes.
     */
    sealed class ToolbarState(val layout: Int) {

        /**
         * The parameterless states are singletons, since they carry no data or callbacks.
         */
        object None : ToolbarState(R.layout.view_toolbar_none)
        object Empty : ToolbarState(R.layout.view_toolbar_empty)

        object EmptyWhite : ToolbarState(R.layout.view_toolbar_empty_white)

        object ZeroHeight : ToolbarState(R.layout.view_toolbar_zero_height)

        /**
         * Data classes holding lambdas compare those lambdas by reference, so two states built
         * with separate lambdas are never equal.
         */
        data class Back(val onBackClicked: () -> Unit) : ToolbarState(R.layout.view_toolbar_back)

        data class Close(val onCloseClicked: () -> Unit) : ToolbarState(R.layout.view_toolbar_close)

        data class Title(val title: String) : ToolbarState(R.layout.view_toolbar_text)

        data class TitleWithClose(val title: String, val onCloseClick: () -> Unit) : ToolbarState(R.layout.view_toolbar_title_with_close)

        data class TitleWithBack(val title: String, val onBackClick: () -> Unit) : ToolbarState(R.layout.view_toolbar_title_with_back)

        data class CatalogMain(val title: String, val onSearchClicked: () -> Unit) : ToolbarState(R.layout.view_toolbar_catalog_main)

        data class Category(val title: String, val onBackClicked: () -> Unit, val onSearchClicked: () -> Unit) : ToolbarState(
            R.layout.view_toolbar_category)

        data class MainSearch(
            val onChatClicked: () -> Unit, val onSearchClicked: () -> Unit
        ) : ToolbarState(R.layout.view_toolbar_main_with_search)

        /**
         * Every field has a default, so Main() gives a logged-out toolbar that shows only the
         * log-in label, with no-op click handlers and Country.RU for the phone mask.
         */
        data class Main(
            val isLogged: Boolean = false,
            val profileName: String = "",
            val profilePhone: String = "",
            val county: Country = Country.RU,
            val onProfileClicked: () -> Unit = {},
            val onLogInClicked: () -> Unit = {}
        ) : ToolbarState(R.layout.view_toolbar_main)

        /**
         * An empty categoryName here keeps the progress bar visible in inflateCatalog.
         */
        data class Catalog(val onBackClicked: () -> Unit, val onSearchClicked: () -> Unit, val categoryName: String) : ToolbarState(
            R.layout.view_toolbar_catalog)

        /**
         * searchString fills the field when the state is applied, and onTextChanged receives each
         * later edit, including the clear from the erase icon.
         */
        data class CatalogSearch(val searchString: String, val onBackClicked: () -> Unit, val onTextChanged: (String) -> Unit) : ToolbarState(
            R.layout.view_toolbar_catalog_search)

        /**
         * isActive is read once when the state is applied; the done button changes only when a new
         * SelfInfo state is set.
         */
        data class SelfInfo(val isActive : Boolean, val onBackClick: () -> Unit, val onDoneClick: () -> Unit) : ToolbarState(R.layout.view_toolbar_self_info)

        data class Basket(val title: String, val onBackClick: () -> Unit) : ToolbarState(R.layout.view_toolbar_title_with_back_text_center)

        data class CenterTitle(val title: String) : ToolbarState(R.layout.view_toolbar_center_text)

    }
}
