/*
 * Shows a full-screen dialog where the user enters a review code for a product, whose id comes
 * from the arguments set by create. onAttach finds the host's ReviewListener before onViewCreated
 * uses it. The view is then bound to the view model, listeners and observers are wired, and the
 * window is set up edge to edge. The entered code goes to the view model, which answers through
 * two one-shot events: an error event shown as a snackbar, and a form status that is handed to the
 * host or shown as a rejection.
 */
package ru.tormerix.mobileapp.presentation.product.review

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.tormerix.domain.common.IncorrectReviewTargetFailure
import ru.tormerix.domain.products.models.FormStatus
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.DialogReviewBinding
import ru.tormerix.mobileapp.presentation.common.FullScreenDialogFragment
import ru.tormerix.mobileapp.presentation.common.SnackBarUtils
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils
import ru.tormerix.mobileapp.presentation.utils.IntentUtils
import ru.tormerix.mobileapp.presentation.utils.KeyboardUtils
import ru.tormerix.mobileapp.presentation.utils.StringUtils
import ru.tormerix.mobileapp.presentation.views.review.LinkUtil
import ru.tormerix.mobileapp.presentation.views.review.SendCodeView

class ReviewDialogFragment : FullScreenDialogFragment<DialogReviewBinding>(R.layout.dialog_review),
    SendCodeView.CodeListener {

    /**
     * Set in onAttach, so it is ready before any view callback uses it.
     */
    private lateinit var callback: ReviewListener

    /**
     * Lazy because it needs the activity window and the binding, which exist only once the view is
     * created.
     */
    private val windowInsetsController by lazy {
        WindowInsetsControllerCompat(requireActivity().window, binding.layoutRoot)
    }

    /**
     * A missing argument becomes an empty product id rather than null.
     */
    private val viewModel: ReviewViewModel by viewModel { parametersOf(arguments?.getString(KEY_PRODUCT_ID) ?: "") }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = FragmentListenerUtils.getFragmentListener(this, ReviewListener::class.java)
    }

    /**
     * Always inflates unattached, whatever attachToRoot says.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): DialogReviewBinding {
        return DialogReviewBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because a DialogFragment style must be set before its dialog is built.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wires the already inflated root to the view model and view lifecycle so the layout's
        // binding expressions stay live.
        DataBindingUtil.bind<DialogReviewBinding>(binding.layoutRoot)?.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ReviewDialogFragment.viewModel
        }
        initView()
        initObservers()
        setupEdgeToEdgeUI()
    }

    private fun initView() {
        binding.run {
            viewSendCode.setCallback(this@ReviewDialogFragment)
            imgClose.setOnClickListener {
                callback.onBack()
            }
            buttonFillIn.setOnClickListener {
                // A null link makes the tap do nothing.
                this@ReviewDialogFragment.viewModel.getLinkForFillingIn()?.let {
                    IntentUtils.launchCustomTabIntent(requireContext(), it)
                }
            }
            textConditions.text = StringUtils.getColoredAndUnderlinedSpan(
                getString(R.string.review_conditions_and_rules),
                color = ContextCompat.getColor(requireContext(), R.color.baseBrand)
            )
        }
    }

    private fun initObservers() {
        // If the host gives no review, the view model gets none and the conditions text has no
        // click action.
        callback.getReview()?.let {
            viewModel.setReview(it)
            binding.textConditions.setOnClickListener { _ ->
                LinkUtil.getConditionsLinkResId(it.code)?.let { linkRes -> IntentUtils.launchCustomTabIntent(requireContext(), getString(linkRes)) }
            }
        }
        // contentIfNotHandled yields each event only once, so a recreated view does not show the
        // same error again.
        viewModel.errorEvent.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { throwable ->
                SnackBarUtils.handleError(throwable, requireActivity()) { t ->
                    return@handleError when (t) {
                        is IncorrectReviewTargetFailure -> {
                            SnackBarUtils.showSnackMessage(
                                requireActivity(),
                                getString(R.string.review_wrong_code_message),
                                getString(R.string.review_wrong_code_title),
                                SnackBarUtils.SnackType.ERROR
                            )
                            // Returning true marks the wrong-code failure as handled here; any
                            // other error returns false to handleError.
                            true
                        }
                        else -> {
                            false
                        }
                    }
                }
            }
        }
        // Every status except REJECTED goes to the host with a title and a message that includes
        // the coins amount; REJECTED only shows a snackbar and leaves the dialog open.
        viewModel.updateLiveData.observe(viewLifecycleOwner) { status ->
            status.contentIfNotHandled?.let { formStatus ->
                if (formStatus != FormStatus.REJECTED) {
                    callback.onReviewCodeSend(
                        false,
                        getString(R.string.review_status_title),
                        getString(
                            when (formStatus) {
                                FormStatus.CHECKED -> R.string.review_status_success_message
                                FormStatus.WAITING -> R.string.review_status_moderation_message
                                // Listed only so the when is exhaustive; REJECTED never reaches
                                // it, but NONE does and is sent with the reject text.
                                FormStatus.REJECTED, FormStatus.NONE -> R.string.review_reject_message
                            },
                            viewModel.coinsAmount.get()
                        )
                    )
                }
                if (formStatus == FormStatus.REJECTED) {
                    SnackBarUtils.showSnackMessage(
                        requireActivity(),
                        getString(R.string.review_reject_message),
                        getString(R.string.review_reject_title),
                        SnackBarUtils.SnackType.ERROR
                    )
                }
            }
        }
    }

    /**
     * Called by the send-code view; the code is sent before the keyboard is hidden from its input
     * field.
     */
    override fun onSendCodeForChecking(code: String) {
        viewModel.sendCodeForReview(code)
        KeyboardUtils.hideKeyboard(binding.viewSendCode.binding.editTextCode)
    }

    private fun setupEdgeToEdgeUI() {
        // The listener may run on every insets pass, but the protection view is added only the
        // first time.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutRoot) { _, insets ->
            // Системные бары (нижняя навигация)
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Высота статус бара
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top

            // Защита статус бара
            setupStatusBarProtection(statusBarHeight)

            // The insets are returned unconsumed, so child views still receive them.
            insets
        }

        // Настройка внешнего вида системных баров
        configureSystemBarsAppearance()
    }

    /**
     * A brand-coloured strip as tall as the status bar is built here; index 0 puts it first among
     * the root's children, so it is drawn beneath them.
     */
    private fun setupStatusBarProtection(statusBarHeight: Int) {
        val statusBarProtection = View(requireContext()).apply {
            setBackgroundColor(requireActivity().getColor(R.color.baseBrand))
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight
            )
            tag = "BAR_PROTECTION"
        }

        // The tag check stops duplicates, so a later change in status-bar height does not resize
        // the strip already added.
        if (binding.layoutRoot.findViewWithTag<View>("BAR_PROTECTION") == null) {
            binding.layoutRoot.addView(statusBarProtection, 0)
        }
    }

    /**
     * Dark status-bar icons are used only when the brand colour counts as light.
     */
    private fun configureSystemBarsAppearance() {
        // Статус бар
        windowInsetsController.isAppearanceLightStatusBars = isColorLight(R.color.baseBrand)

        // Нижняя навигация всегда светлая
        windowInsetsController.isAppearanceLightNavigationBars = true
    }

    private fun isColorLight(colorRes: Int): Boolean {
        val color = requireContext().getColor(colorRes)
        // Weighted perceived darkness from 0 to 1: white (255,255,255) gives 0, black gives 1, and
        // mid grey (128,128,128) gives about 0.498, so it counts as light.
        val darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
        return darkness < 0.5
    }

    companion object {
        private const val KEY_PRODUCT_ID = "product.id"
        const val TAG = "ReviewBottomSheet"

        /**
         * Only the product id is stored in the arguments, so it survives fragment recreation.
         */
        fun create(productId: String): ReviewDialogFragment {
            return ReviewDialogFragment().apply {
                arguments = bundleOf(KEY_PRODUCT_ID to productId)
            }
        }
    }
}
