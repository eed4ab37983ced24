/*
 * Hosts the email-entry screen: it inflates its view binding, sets it as the content view and
 * places an EnterEmailFragment into the layout container, which does all the input handling.
 */
package ru.tormerix.mobileapp.presentation.auth.email

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ActivityEnterEmailBinding
import ru.tormerix.mobileapp.presentation.AppActivity
import ru.tormerix.mobileapp.presentation.common.extentions.replaceTopFragment

class EnterEmailActivity : AppActivity() {

    private lateinit var binding: ActivityEnterEmailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The fragment's tag and a factory lambda go to replaceTopFragment, so creating the
        // fragment is left to that helper.
        replaceTopFragment(R.id.layoutContainer, EnterEmailFragment.TAG) { EnterEmailFragment.newInstance() }
    }

    companion object {
        /**
         * Callers start this screen with the returned intent, which carries no extras.
         */
        fun newIntent(context: Context): Intent = Intent(context, EnterEmailActivity::class.java)
    }
}
