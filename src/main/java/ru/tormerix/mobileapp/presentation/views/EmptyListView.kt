/*
 * Shows a placeholder for an empty or unavailable list. The placeholder has an image, a title, an
 * optional message and an optional action button. Each EmptyListViewState is mapped to a fixed
 * StateData preset in determineState, and applyState copies that preset onto the bound child
 * views. Presets are applied whenever the state property is assigned, either from the XML
 * attribute during construction or later from code. A single click listener for the button is
 * registered separately through setActionListener.
 */
package ru.tormerix.mobileapp.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ViewEmptyListBinding
import ru.tormerix.mobileapp.presentation.common.extentions.setTextWithVisibility

class EmptyListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before state and the init block so the children already exist when initAttrs
     * triggers applyState. It inflates with attachToRoot true, so the layout's views become
     * children of this LinearLayout.
     */
    var binding: ViewEmptyListBinding =
        ViewEmptyListBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The initializer writes the backing field without running the setter, so CATALOG_LIST is not
     * drawn here. The init block draws the first state through initAttrs, and every later
     * assignment redraws all children, even when the value is unchanged.
     */
    var state: EmptyListViewState = EmptyListViewState.CATALOG_LIST
        set(value) {
            field = value
            applyState(value)
        }

    init {
        initAttrs(attrs, defStyleAttr)
    }

    /**
     * One listener serves the button in every state, but a click can only happen while the current
     * preset makes the button visible.
     */
    fun setActionListener(listener: View.OnClickListener) {
        binding.actionButton.setOnClickListener(listener)
    }

    private fun applyState(state: EmptyListViewState) {
        // The button label is set even while the button is hidden, so states that pass no label
        // fall back to the StateData default.
        determineState(state).let {
            binding.titleText.setText(it.title)
            binding.messageText.setTextWithVisibility(it.message)
            binding.heartImage.setImageResource(it.image)
            binding.actionButton.visibility = if (it.isButtonVisible) VISIBLE else GONE
            binding.actionButton.setText(it.buttonText)
        }
    }

    /**
     * Arguments follow StateData's positional order: image, title, message, button label,
     * visibility. In GAME_RESULT, game_result is the button label and true shows the button.
     * FAVORITES_AUTH shows the button with the default label.
     */
    private fun determineState(state: EmptyListViewState): StateData {
        return when (state) {
            EmptyListViewState.FAVORITES_LIST -> StateData(
                R.drawable.ic_broken_heart,
                R.string.empty_list_title,
                R.string.empty_list_message_empty_favorites,
            )

            EmptyListViewState.FAVORITES_AUTH -> StateData(
                R.drawable.ic_broken_heart,
                R.string.empty_list_title,
                R.string.empty_list_message_auth,
                isButtonVisible = true,
            )

            EmptyListViewState.CATALOG_LIST -> StateData(R.drawable.ic_where_am_i, R.string.empty_list_title)

            EmptyListViewState.REVIEWS_LIST -> StateData(R.drawable.ic_reviews_empty, R.string.empty_list_title, R.string.empty_list_view_message_empty_reviews)

            EmptyListViewState.CATALOG_RESPONSES_LIST -> StateData(R.drawable.ic_where_am_i, R.string.empty_list_title, R.string.empty_list_view_message_empty_responses)

            EmptyListViewState.GAME -> StateData(R.drawable.img_no_game, R.string.no_game_title, R.string.no_game_message)

            EmptyListViewState.CATALOG_SEARCH -> StateData(
                R.drawable.ic_but_but_but,
                R.string.empty_list_view_title_empty_catalog_search,
                R.string.empty_list_view_message_empty_catalog_search
            )

            EmptyListViewState.GAME_RESULT -> StateData(R.drawable.ic_kit_thumbs_up, R.string.game_ended_title, R.string.game_ended_message, R.string.game_result, true)

            EmptyListViewState.GAME_PROCESSING -> StateData(R.drawable.ic_kit_fortune, R.string.chest_list_game_processing_title, R.string.chest_list_game_processing_message)

            EmptyListViewState.GAME_NOT_PARTICIPATE -> StateData(R.drawable.ic_kit_wait, R.string.chest_list_not_participate_title, R.string.chest_list_not_participate_message)

            EmptyListViewState.NO_WINNERS -> StateData(R.drawable.ic_kit_no_winners, R.string.history_games_no_winners_title)

            EmptyListViewState.NO_HISTORY_GAMES -> StateData(R.drawable.img_no_game, R.string.history_games_empty_title)

            EmptyListViewState.NO_WALLET_PRODUCTS_LOGGED -> StateData(
                R.drawable.ic_where_am_i,
                R.string.empty_list_title,
                R.string.wallet_add_first_product,
                R.string.product_add,
                true
            )

            EmptyListViewState.NO_WALLET_PRODUCTS_GUEST -> StateData(
                R.drawable.ic_where_am_i,
                R.string.empty_list_title,
                R.string.wallet_sign_in,
                R.string.common_sign_in,
                true
            )
        }
    }

    private fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int, defStyle: Int = 0) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyListView, defStyleAttr, defStyle)
        // The integer at styleable index 0 is used as an enum ordinal. For example, 5 selects GAME
        // and 13 selects NO_WALLET_PRODUCTS_GUEST, while 20 or -1 fall back to CATALOG_LIST
        // through getOrNull. Reordering the constants changes which state each XML value picks.
        state = EmptyListViewState.values().getOrNull(typedArray.getInt(0, 0)) ?: EmptyListViewState.CATALOG_LIST
        typedArray.recycle()
    }

    /**
     * If only image and title are given, the result has no message, the default label and a hidden
     * button.
     */
    private data class StateData(
        @DrawableRes val image: Int,
        @StringRes val title: Int,
        @StringRes val message: Int? = null,
        @StringRes val buttonText: Int = R.string.empty_list_view_login,
        val isButtonVisible: Boolean = false
    )

    enum class EmptyListViewState {
        CATALOG_LIST,
        FAVORITES_LIST,
        FAVORITES_AUTH,
        REVIEWS_LIST,
        CATALOG_RESPONSES_LIST,
        GAME,
        CATALOG_SEARCH,
        GAME_RESULT,
        GAME_PROCESSING,
        GAME_NOT_PARTICIPATE,
        NO_WINNERS,
        NO_HISTORY_GAMES,
        NO_WALLET_PRODUCTS_LOGGED,
        NO_WALLET_PRODUCTS_GUEST
    }
}
