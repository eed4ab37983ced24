/*
 * Fills the support screen with a call line, a chat button and four social icons. The call text
 * comes from a format string with the support number inserted and the number shown in the brand
 * color. Tapping the text opens the dialer with that number, and the chat button defers to a
 * SupportInteractor from the Koin scope. All social icons share one handler that picks a link
 * string by the tapped view's id and opens it in the browser. On resume it sets the host toolbar
 * to its empty state when the host provides a toolbar listener.
 */
package ru.tormerix.mobileapp.presentation.main.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getDefaultScope
import ru.tormerix.domain.support.SupportInteractor
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentSupportBinding
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.ToolbarListener
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils
import ru.tormerix.mobileapp.presentation.utils.IntentUtils
import ru.tormerix.mobileapp.presentation.utils.SpannableTextUtils

class SupportFragment : BaseFragment<FragmentSupportBinding>() {

    /**
     * A nullable lookup: when no ToolbarListener is found, onResume leaves the toolbar alone.
     */
    private val toolbarListener: ToolbarListener? by lazy {
        FragmentListenerUtils.getFragmentListenerOrNull(
            this,
            ToolbarListener::class.java
        )
    }

    /**
     * Resolved from the fragment's Koin scope on the first tap of the chat button, not when the
     * fragment is created.
     */
    private val supportInteractor: SupportInteractor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getDefaultScope().get()
    }

    override fun onResume() {
        super.onResume()
        toolbarListener?.setToolbarState(ToolbarView.ToolbarState.Empty)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        val supportCallTextNumber = getString(R.string.support_chat_call_number)
        val supportCallText = getString(
            R.string.support_chat_call_number_text,
            supportCallTextNumber
        )
        // Takes the full sentence and the number substring and colors that substring with
        // baseBrand.
        val changedColorText = SpannableTextUtils.changeSubStringColor(
            requireContext(),
            R.color.baseBrand,
            supportCallText,
            supportCallTextNumber
        )
        binding.callText.text = changedColorText
        binding.callText.setOnClickListener {
            // Dials the bare number, not the full sentence shown.
            IntentUtils.openDialer(supportCallTextNumber, requireActivity())
        }
        binding.openChatButton.setOnClickListener {
            supportInteractor.openMessenger()
        }
        binding.imgOpenTelegram.setOnClickListener { view ->
            openSocialLinkById(view)
        }
        binding.imgOpenTiktok.setOnClickListener { view ->
            openSocialLinkById(view)
        }
        binding.imgOpenVkontakte.setOnClickListener { view ->
            openSocialLinkById(view)
        }
        binding.imgOpenYoutube.setOnClickListener { view ->
            openSocialLinkById(view)
        }
    }

    private fun openSocialLinkById(view: View) {
        // Example: a tap on imgOpenTiktok selects link_social_tiktok; a view id outside the four
        // returns without opening anything.
        val stringId = when (view.id) {
            R.id.imgOpenTelegram -> R.string.link_social_telegram
            R.id.imgOpenTiktok -> R.string.link_social_tiktok
            R.id.imgOpenVkontakte -> R.string.link_social_vkontakte
            R.id.imgOpenYoutube -> R.string.link_social_youtube
            else -> return
        }
        IntentUtils.launchBrowserIntent(
            requireContext(),
            getString(stringId)
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentSupportBinding.inflate(inflater, container, false)

    companion object {
        val TAG: String = SupportFragment::class.java.simpleName

        fun newInstance() = SupportFragment()
    }
}
