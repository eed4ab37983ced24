/*
 * Base fragment that inflates a view binding through the subclass's createBinding and holds it
 * only while the fragment's view exists, clearing it when the view is destroyed.
 */
package ru.tormerix.mobileapp.presentation.common.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import ru.tormerix.mobileapp.presentation.main.webview.BaseWebViewFragment

abstract class BaseFragment<BINDING : ViewBinding> : BaseWebViewFragment() {

    private var _binding: BINDING? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = createBinding(inflater, container, false)
        return binding.root
    }

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): BINDING

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
