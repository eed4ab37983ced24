/*
 * A wallet button with a coin count that is rewritten on every balance assignment. Until the first
 * assignment, the text is whatever the layout holds.
 */
package ru.tormerix.mobileapp.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ViewWalletButtonBinding

class WalletButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val WALLET_BALANCE_MAX = 100000
        private const val WALLET_BALANCE_CUT_STEP = 1000
    }

    var balance: Int = 0
        set(value) {
            field = value
            updateBalance()
        }

    val binding = ViewWalletButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        initView()
    }

    private fun initView() {
        background = ContextCompat.getDrawable(context, R.drawable.bg_wallet_button)
    }

    private fun updateBalance() {
        // Below 100000 the full number is shown. From 100000 up, the balance is divided by 1000
        // with integer division and passed to a format string, so 250999 yields 250. Negative
        // values take the first branch.
        binding.coinsText.text = if (balance < WALLET_BALANCE_MAX) {
            balance.toString()
        } else {
            context.getString(R.string.wallet_button_view_balance, balance / WALLET_BALANCE_CUT_STEP)
        }
    }

}
