/*
 * Shows a screen telling the user the app must be updated, with a button that opens the app's
 * store listing. Callers use start(), after which onCreate inflates the binding and initView fills
 * its texts and wires the button to onUpdateApp.
 */
package ru.tormerix.mobileapp.presentation.forceupdate

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ActivityHardUpdateBinding

class HardUpdateActivity : AppCompatActivity(R.layout.activity_hard_update) {

    /**
     * Assigned in onCreate before initView reads it, so it must not be used earlier.
     */
    private lateinit var binding: ActivityHardUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHardUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        DataBindingUtil.bind<ActivityHardUpdateBinding>(binding.rootView)
            ?.let { it.lifecycleOwner = this }

        initView()
    }

    private fun initView() {
        with(binding) {
            textTitle.text = getString(R.string.hard_update_title)
            textDescription.text = getString(R.string.hard_update_message)
            actionButton.text = getString(R.string.hard_update_button_text)
            actionButton.setOnClickListener { onUpdateApp() }
        }
    }

    private fun onUpdateApp() {
        startActivity(
            Intent(Intent.ACTION_VIEW).apply {
                // The link template is filled with the app's own package id. setPackage limits the
                // intent to com.android.vending, so if that app is absent no activity resolves and
                // startActivity throws ActivityNotFoundException.
                data = Uri.parse(getString(R.string.hard_update_app_link_template, "ru.tormerix.mobileapp"))
                setPackage("com.android.vending")
            }
        )
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(context, HardUpdateActivity::class.java).apply {
                    // NEW_TASK lets start be called from a non-Activity context.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // With SINGLE_TOP, an instance already in the task has the activities above it
                    // cleared and receives onNewIntent instead of being recreated.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
            )
        }
    }
}
