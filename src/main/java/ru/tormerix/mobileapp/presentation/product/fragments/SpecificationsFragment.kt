/*
 * Shows a product's specifications in a list, fed by the hosting screen's ProductContract. The
 * ProductContract callback is resolved in onAttach, before onViewCreated sets up the adapter and
 * the observer that read it. The screen starts in the EMPTY state and switches to CONTENT only
 * when a non-empty specification list arrives.
 */
package ru.tormerix.mobileapp.presentation.product.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.tormerix.mobileapp.databinding.FragmentSpecificationBinding
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils.getFragmentListener
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class SpecificationsFragment : BaseFragment<FragmentSpecificationBinding>() {

    companion object {
        fun create() = SpecificationsFragment()
    }

    private lateinit var callback: ProductContract
    private val adapter = SpecificationsAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This must run before initObservers reads the lateinit callback in onViewCreated, or that
        // read throws.
        callback = getFragmentListener(this, ProductContract::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initObservers()
    }

    private fun initView() = binding.run {

        stateGroup.currentState = ContentState.EMPTY

        recyclerSpecifications.adapter = adapter
    }

    private fun initObservers() {
        // Observing with viewLifecycleOwner ties updates to the view's lifecycle rather than the
        // fragment's, so the adapter and binding are only touched while the view exists.
        callback.getProductDetails().observe(viewLifecycleOwner) {
            adapter.submitList(it.specification)
            binding.stateGroup.currentState =
                if (it.specification.isEmpty()) ContentState.EMPTY else ContentState.CONTENT
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentSpecificationBinding {
        // The attachToRoot argument is ignored and false is always passed, because the fragment
        // manager attaches the view itself.
        return FragmentSpecificationBinding.inflate(inflater, container, false)
    }
}
