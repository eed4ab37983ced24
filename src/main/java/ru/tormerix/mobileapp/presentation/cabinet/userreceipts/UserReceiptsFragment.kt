/*
 * Shows the user's purchases (products and receipts) in a refreshable list and lets the user add a
 * receipt through a QR scanner. onViewCreated sets the toolbar, subscribes to the view model's
 * LiveData, wires the list and listeners, and then requests data. From then on, the view model's
 * loading, error and data streams decide what is visible. Tapping the add button passes through
 * the camera-permission check before the scanner opens. After the scanner returns, the view model
 * is asked whether a receipt was added, and a success event shows a snackbar and reloads the list.
 */
package ru.tormerix.mobileapp.presentation.cabinet.userreceipts

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.tormerix.domain.products.models.MainProduct
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentUserReceiptsBinding
import ru.tormerix.mobileapp.presentation.cabinet.PersonalCabinetViewModel
import ru.tormerix.mobileapp.presentation.common.SnackBarUtils
import ru.tormerix.mobileapp.presentation.common.decorations.SimpleEmptySpaceDecoration
import ru.tormerix.mobileapp.presentation.common.dialogs.ExplainingPermissionDialog
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.ToolbarListener
import ru.tormerix.mobileapp.presentation.main.main.NoProductsAdapter
import ru.tormerix.mobileapp.presentation.main.main.ProductsAdapter
import ru.tormerix.mobileapp.presentation.product.ProductDetailsActivity
import ru.tormerix.mobileapp.presentation.receipt.ReceiptDetailsActivity
import ru.tormerix.mobileapp.presentation.scan.ScanActivity
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils
import ru.tormerix.mobileapp.presentation.views.ErrorView
import ru.tormerix.mobileapp.presentation.views.ViewBindingAdapters
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class UserReceiptsFragment : BaseFragment<FragmentUserReceiptsBinding>() {

    /**
     * Scoped to this fragment through Koin and holds the list, error and scan-result state.
     */
    private val viewModel: UserReceiptsViewModel by viewModel()

    /**
     * Shared with the host activity, so the toolbar's back action is handled by the cabinet screen
     * rather than this fragment.
     */
    private val personalCabinetViewModel: PersonalCabinetViewModel by activityViewModels()

    /**
     * Lazy so the lookup runs only when first used from onViewCreated or onResume, after the
     * fragment is attached.
     */
    private val toolbarListener by lazy {
        FragmentListenerUtils.getFragmentListener(this, ToolbarListener::class.java)
    }

    /**
     * Built once, so the same state object is passed to the toolbar on every call to
     * initToolBarListener.
     */
    private val toolbarState by lazy {
        ToolbarView.ToolbarState.Back { personalCabinetViewModel.goBack() }
    }


    // после возврата со сканера результат не разбирается
    private val openScanner =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            // проверяем, был ли добавлен чек
            viewModel.checkIfAdded()
        }

    // запрашиваем разрешение на использование камеры и при ответе пользователя обрабатываем его вариант
    private val requireCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                // разрешение на камеру выдали и мы можем запустить просмотр QR кода
                openScan()
            } else {
                // проверяем, можно ли еще показывать запрос на разрешение: если оно не нужно, то показываем диалог с объяснением
                if (!shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)) {
                    // A denial while the rationale may still be shown does nothing, so the next
                    // tap on the add button asks again.
                    showExplainingDialog()
                }
            }
        }

    private fun showExplainingDialog() {
        ExplainingPermissionDialog.create(
            requireContext()
        ).show(childFragmentManager, ExplainingPermissionDialog.TAG)
    }

    /**
     * Comes first in the ConcatAdapter, so its placeholder row sits above any product rows.
     */
    private val noProductsAdapter by lazy {
        NoProductsAdapter()
    }

    private val productsAdapter by lazy {
        ProductsAdapter(::onProductClicked, ::onReceiptClicked)
    }

    /**
     * attachToRoot is ignored and false is always passed, because the fragment's view is attached
     * by the fragment manager.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentUserReceiptsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolBarListener()
        observeViewModel()
        initView()

        fetchData()
    }

    /**
     * Only the swipe-refresh listener passes true; the initial load, error retry and post-scan
     * reload all use false.
     */
    private fun fetchData(fromRefresh: Boolean = false) {
        viewModel.fetchData(fromRefresh)
    }

    private fun initView() = with(binding) {
        recyclerReceipts.adapter = ConcatAdapter(noProductsAdapter, productsAdapter)
        val marginHalf =
            recyclerReceipts.resources.getDimensionPixelSize(R.dimen.margin_standard_and_a_half)
        val marginStandard =
            recyclerReceipts.resources.getDimensionPixelSize(R.dimen.margin_standard)
        // With no item animator, submitList updates redraw rows without change animations.
        recyclerReceipts.itemAnimator = null
        recyclerReceipts.addItemDecoration(
            SimpleEmptySpaceDecoration(
                marginHalf,
                marginHalf,
                marginStandard,
                false,
                true,
                true
            )
        )

        // The refreshing spinner is cleared by the data or error observer, not here.
        layoutContent.setOnRefreshListener {
            fetchData(true)
        }

        fabAdd.setOnClickListener {
            checkCameraPermission()
        }
    }

    /**
     * The toolbar state is reapplied on each resume so this screen's back state is shown again
     * after returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        initToolBarListener()
    }

    private fun initToolBarListener() {
        toolbarListener.setToolbarState(toolbarState)
    }

    /**
     * Only LOADING hides the add button and the error view. Other states just hide the progress
     * view and leave the button and error view to the data and error observers.
     */
    private fun observeViewModel() {
        viewModel.contentState.observe(viewLifecycleOwner) { state ->
            state ?: return@observe
            when (state) {
                ContentState.LOADING -> {
                    binding.viewProgress.isVisible = true
                    binding.fabAdd.visibility = View.GONE
                    binding.layoutError.isVisible = false
                }

                else -> {
                    binding.viewProgress.isVisible = false
                }
            }
        }

        // getContentIfNotHandled lets each error be acted on once. The retry button reloads with
        // fromRefresh false.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            error?.getContentIfNotHandled()?.let { _ ->
                // убираем спиннер, если сейчас пользователь вытягивал список с помощью swipe refresh
                binding.layoutContent.isRefreshing = false

                binding.layoutError.isVisible = true
                with(ViewBindingAdapters) { binding.layoutError.enabled(true) }
                binding.layoutError.setErrorType(ErrorView.ErrorType.NO_SERVER_CONNECTION)
                binding.layoutError.setBtnCallback({ fetchData() })
                binding.fabAdd.visibility = View.GONE
            }
        }

        // A non-null model always clears the error and shows the add button, even when it holds no
        // products.
        viewModel.mainScreenData.observe(viewLifecycleOwner) { model ->
            model ?: return@observe

            // убираем спиннер, если пользователь вытягивал список (swipe refresh) и он теперь загрузился
            binding.layoutContent.isRefreshing = false

            binding.layoutError.isVisible = false
            binding.fabAdd.visibility = View.VISIBLE

            // A null products list is treated as empty. For example, with zero items the
            // placeholder is shown and the products adapter gets an empty list; with three items
            // the placeholder is hidden and three rows are submitted.
            val products = model.products ?: listOf()
            noProductsAdapter.showItem(products.isEmpty())
            productsAdapter.submitList(products)
        }

        // The event is consumed even when isAddSuccess is false, and nothing is shown in that
        // case.
        viewModel.wasAdded.observe(viewLifecycleOwner) { event ->
            val data = event.getContentIfNotHandled() ?: return@observe

            // показываем всплывающие сообщения о начислении баллов и перезагружаем список покупок, чтобы отразить изменения
            if (data.isAddSuccess) {
                SnackBarUtils.showSnackMessage(
                    requireActivity(),
                    getString(
                        R.string.scan_result_success_about,
                        data.coinsAmount
                    ),
                    getString(R.string.scan_result_success),
                    SnackBarUtils.SnackType.SUCCESS
                )
                // The event is marked as seen in the view model before the reload is started.
                viewModel.setWasAddedSeen()

                fetchData()
            }
        }
    }

    /**
     * If the permission is already granted, the scanner opens directly. Otherwise the request
     * launcher's callback opens it once the user grants the permission.
     */
    private fun checkCameraPermission() {
        // сначала спрашиваем разрешения на использование камеры, если требуется
        when {
            listOf(
                ContextCompat.checkSelfPermission(
                    requireActivity(),
                    android.Manifest.permission.CAMERA
                )
            ).all { it == PackageManager.PERMISSION_GRANTED } -> {
                openScan()
            }

            else -> {
                requireCameraPermission.launch(android.Manifest.permission.CAMERA)
            }
        }
    }

    private fun openScan() {
        // Every scanner launch is recorded before ScanActivity starts, whether or not a receipt
        // ends up being added.
        viewModel.trackAttempt()
        openScanner.launch(ScanActivity.newInstance(requireContext()))
    }

    private fun onProductClicked(product: MainProduct.Product) {
        ProductDetailsActivity.start(requireContext(), product.id)
    }

    private fun onReceiptClicked(product: MainProduct.Receipt) {
        // A receipt without an id is ignored, and no details screen is opened.
        val receiptId = product.id ?: return

        ReceiptDetailsActivity.start(requireContext(), receiptId)
    }

    companion object {
        /**
         * The simple class name serves as the tag.
         */
        val TAG: String = UserReceiptsFragment::class.java.simpleName

        fun newInstance() = UserReceiptsFragment()
    }
}
