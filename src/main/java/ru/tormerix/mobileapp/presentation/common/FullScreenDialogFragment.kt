/*
 * Base for full-screen dialogs with view binding. Subclasses supply createBinding, the style is
 * chosen in onCreate before the dialog exists, and the binding lives only between onCreateView and
 * onDestroyView.
 */
package ru.tormerix.mobileapp.presentation.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import ru.tormerix.mobileapp.R

abstract class FullScreenDialogFragment<BINDING : ViewBinding>(
    @LayoutRes layoutId: Int,
    private val isAdjustable: Boolean = false,
    private val applyStatusBarInset: Boolean = true,
) : DialogFragment(layoutId) {

    private var _binding: BINDING? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so
     * callbacks that outlive the view must not use it.
     */
    val binding: BINDING get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The Adjustable theme variant is picked only when the subclass passes isAdjustable =
        // true.
        val theme = if (isAdjustable)
            R.style.MaterialAlertDialogTheme_FullScreen_Adjustable
        else R.style.MaterialAlertDialogTheme_FullScreen

        // setStyle must be called before the dialog is created, which is why this happens in
        // onCreate rather than in a view callback.
        setStyle(STYLE_NORMAL, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        _binding = createBinding(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the binding does not hold the destroyed view tree while the
        // fragment instance lives on.
        _binding = null
    }

    protected abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): BINDING
}
