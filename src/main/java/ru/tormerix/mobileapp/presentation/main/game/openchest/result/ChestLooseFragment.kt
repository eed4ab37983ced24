/*
 * Shows a result screen whose only action is a close button, which it reports to a
 * ChestResultListener. Both listeners are found through FragmentListenerUtils and resolved lazily
 * on first use. The button is wired after the view is created. The toolbar is cleared every time
 * the screen resumes.
 */
package ru.tormerix.mobileapp.presentation.main.game.openchest.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.tormerix.mobileapp.databinding.FragmentChestLooseBinding
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.ToolbarListener
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils

class ChestLooseFragment : BaseFragment<FragmentChestLooseBinding>() {

    companion object {
        val TAG: String = ChestLooseFragment::class.java.simpleName

        fun newInstance() = ChestLooseFragment()
    }

    /**
     * Lazy so the lookup runs on the first click, when the fragment is attached, and not at
     * construction before any host exists.
     */
    private val resultListener: ChestResultListener by lazy {
        FragmentListenerUtils.getFragmentListener(
            this,
            ChestResultListener::class.java
        )
    }

    private val toolbarListener: ToolbarListener by lazy {
        FragmentListenerUtils.getFragmentListener(
            this,
            ToolbarListener::class.java
        )
    }


        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            initView()
        }


        override fun onResume() {
            super.onResume()

            // Done in onResume rather than once, so coming back from a screen that changed the
            // toolbar restores the empty state.
            toolbarListener.setToolbarState(
                ToolbarView.ToolbarState.Empty
            )
        }

        private fun initView() {
            binding.closeButton.setOnClickListener {
                resultListener.onCloseClick()
            }
        }


        override fun createBinding(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToRoot: Boolean
        ): FragmentChestLooseBinding {
           // Passes false whatever attachToRoot says, because the fragment manager adds the
           // returned view to the container itself.
           return FragmentChestLooseBinding.inflate(
                inflater,
                container,
                false
            )
        }

    }
