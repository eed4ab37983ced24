/*
 * Shows the scan-failure screen, whose only button asks the host's EmptyScanResultsListener to
 * start scanning again.
 */
package ru.tormerix.mobileapp.presentation.scan

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.tormerix.mobileapp.databinding.FragmentEmptyScanResultsBinding
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils

/**
 * Фрагмент для отображения экрана с ошибкой сканирования
 */

class EmptyScanResultsFragment : BaseFragment<FragmentEmptyScanResultsBinding>() {

    private lateinit var callback: EmptyScanResultsListener

    /**
     * The listener is looked up as soon as the fragment attaches, so it is set before any click on
     * the view can reach it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = FragmentListenerUtils.getFragmentListener(this,
            EmptyScanResultsListener::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.fabScanAgain.setOnClickListener {
            callback.onScanAgain()
        }
    }

    /**
     * attachToRoot is ignored, and the layout is always inflated without attaching to the
     * container.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentEmptyScanResultsBinding.inflate(inflater, container, false)

    companion object {
        // Takes no arguments, because the screen needs no data from the scan.
        fun create(): EmptyScanResultsFragment {
            return EmptyScanResultsFragment()
        }
    }
}
