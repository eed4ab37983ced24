/*
 * Shows the about-app screen. onViewCreated fills in the version label and makes both logo images
 * open their links in a browser. onResume installs a back-arrow toolbar, and a press on it is
 * passed to the activity-scoped cabinet view model. The toolbar listener and the toolbar state are
 * created lazily, so both are first built in onResume, after the fragment is attached.
 */
package ru.tormerix.mobileapp.presentation.cabinet.aboutapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentAboutAppBinding
import ru.tormerix.mobileapp.presentation.cabinet.PersonalCabinetViewModel
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.ToolbarListener
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils
import ru.tormerix.mobileapp.presentation.utils.IntentUtils

class AboutAppFragment : BaseFragment<FragmentAboutAppBinding>() {

    companion object {

        val TAG: String = AboutAppFragment::class.java.simpleName

        fun newInstance(): AboutAppFragment {
            return AboutAppFragment()
        }
    }

    /**
     * Scoped to the host activity, so any other fragment of the same activity that requests it
     * gets this same instance.
     */
    private val personalCabinetViewModel: PersonalCabinetViewModel by activityViewModels()

    private val toolbarListener: ToolbarListener by lazy {
        FragmentListenerUtils.getFragmentListener(this, ToolbarListener::class.java)
    }

    /**
     * Built once and reused on every resume. A back press does not pop this fragment itself but
     * calls goBack on the view model.
     */
    private val toolbarState: ToolbarView.ToolbarState.Back by lazy {
        ToolbarView.ToolbarState.Back {
            personalCabinetViewModel.goBack()
        }
    }

    /**
     * Inflated with the container's layout params but not attached to it, because the fragment
     * framework attaches the returned root itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, root: Boolean): FragmentAboutAppBinding =
        FragmentAboutAppBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume rather than once, so the toolbar is applied again whenever this
        // screen returns to the foreground.
        toolbarListener.setToolbarState(toolbarState)
    }

    private fun initView() {
        // The version literal is substituted into the about_app_version format string.
        binding.versionText.text = getString(R.string.about_app_version, "1.6.22")
        binding.tormerixLogoImage.setOnClickListener { openUrlInBrowser(getString(R.string.link_tormerix)) }
        binding.rmrLogoImage.setOnClickListener { openUrlInBrowser(getString(R.string.link_rmr)) }
    }

    private fun openUrlInBrowser(url: String) {
        IntentUtils.launchBrowserIntent(requireContext(), url)
    }

}
