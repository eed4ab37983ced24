/*
 * Shows a story page full screen in a WebView, with the bottom navigation bar hidden while the
 * fragment is resumed and shown again when it stops. The page address comes from the argument
 * bundle built by newInstance. Links on the story host stay in the WebView, while any other link
 * is handed to the system as a view intent and the fragment pops itself. A progress view is hidden
 * once a page finishes loading, and the close button pops the back stack.
 */
package ru.tormerix.mobileapp.presentation.main.story

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentStoryBinding
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.main.BottomNavBarListener
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils

class StoryFragment : BaseFragment<FragmentStoryBinding>() {

    private val bottomNavBarListener: BottomNavBarListener by lazy {
        FragmentListenerUtils.getFragmentListener(
            this,
            BottomNavBarListener::class.java
        )
    }

    private val storyWebViewClient = object : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // With no context the method falls through and returns false, so the WebView loads the
            // link itself; the first host string is matched ignoring case, the second with case.
            context?.let { context ->
                val storyLink = request?.url.toString()
                if (
                    !storyLink.contains(context.getString(R.string.link_tormerix_stories), true)
                    && !storyLink.contains(context.getString(R.string.link_tormerix_stories_secure))
                ) {
                    context.startActivity(Intent(Intent.ACTION_VIEW, request?.url))
                    parentFragmentManager.popBackStack()
                    // Returning true stops the WebView from loading a link that was already passed
                    // on to another app.
                    return true
                }
            }
            return false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Skips the progress update when isClosed is true.
            if (isClosed) return
            binding.viewProgress.isVisible = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DataBindingUtil.bind<FragmentStoryBinding>(binding.layoutRoot)?.apply {
            lifecycleOwner = viewLifecycleOwner
        }
        initViews()
    }

    override fun onResume() {
        super.onResume()
        bottomNavBarListener.hideBottomNavBar()
    }

    override fun onStop() {
        super.onStop()
        bottomNavBarListener.showBottomNavBar()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentStoryBinding.inflate(inflater, container, false)

    private fun initViews() {
        binding.storyWebView.apply {
            webViewClient = storyWebViewClient
            settings.javaScriptEnabled = true
            // A missing or non-String argument falls back to an empty string.
            loadUrl(arguments?.get(KEY_STORY_LINK) as? String ?: "")
        }

        binding.btnClose.apply {
            // Raises the close button above its sibling views so it stays on top of the page.
            bringToFront()
            setOnClickListener {
                parentFragmentManager.popBackStack()
            }
        }
    }

    companion object {
        val TAG: String = StoryFragment::class.java.simpleName

        private const val KEY_STORY_LINK = "story.link"

        fun newInstance(
            storyLink: String
        ) = StoryFragment().apply {
            arguments = bundleOf(
                KEY_STORY_LINK to storyLink,
            )
        }
    }
}
