/*
 * Shows the about tab of a product: guarantee, price, store, review forms and buttons that open
 * the instruction and receipt links. The product comes from the host's ProductContract, resolved
 * in onAttach. It is observed once the view exists and is also stored in AboutProductViewModel.
 * When a review form is tapped, the view model picks the matching review and the result contract
 * launches the review screen. A returned result is shown as a success snackbar.
 */
package ru.tormerix.mobileapp.presentation.product.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.tormerix.domain.products.models.ReviewType
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentAboutProductBinding
import ru.tormerix.mobileapp.presentation.common.SnackBarUtils
import ru.tormerix.mobileapp.presentation.common.extentions.getPriceWithCurrencyRes
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.product.review.ReviewIntentData
import ru.tormerix.mobileapp.presentation.product.review.ShowReviewContract
import ru.tormerix.mobileapp.presentation.utils.DateTimeFormatUtils
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils
import ru.tormerix.mobileapp.presentation.utils.IntentUtils
import ru.tormerix.mobileapp.presentation.views.review.FourReviewsView

class AboutProductFragment : BaseFragment<FragmentAboutProductBinding>(), FourReviewsView.OnFormClickListener {

  private val viewModel: AboutProductViewModel by viewModel()
  private lateinit var callback: ProductContract

  companion object {
    fun create() = AboutProductFragment()
  }

  /**
   * Registered as a property initializer, because the Activity Result API requires registration
   * before the fragment starts. A null result shows no snackbar.
   */
  private val showReview = registerForActivityResult(ShowReviewContract()) {
    it?.let {
      SnackBarUtils.showSnackMessage(
        requireActivity(),
        it.message,
        it.title,
        SnackBarUtils.SnackType.SUCCESS
      )
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Must be assigned here, before onViewCreated runs initObservers, which reads callback.
    callback = FragmentListenerUtils.getFragmentListener(this, ProductContract::class.java)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViews()
    initObservers()
  }

  private fun initViews() {
    binding.layoutForms.setCallback(this)
    binding.viewIncreaseChance.setFields(getString(R.string.details_increase_chance), getString(R.string.details_increase_chance_info))
  }

  override fun createBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
  ): FragmentAboutProductBinding {
    // Always inflates with attachToRoot false and ignores the parameter.
    return FragmentAboutProductBinding.inflate(inflater, container, false)
  }

  private fun initObservers() {
    callback.getProductDetails().observe(viewLifecycleOwner) { product ->
      product?.let {
        // Stored so that onFormClick can later find the review for the tapped form type.
        viewModel.setProduct(product)

        // Each field's validity flag is derived from its own value: the guarantee counts when the
        // formatted date is non-empty, the price when it is non-null, and the store when it is
        // non-empty.
        val formattedDate = DateTimeFormatUtils.dayMonthYearFormat(product.guaranteeEndsAt)
        binding.textGuarantee.setTexts(
          field = getString(R.string.details_guarantee),
          value = getString(R.string.details_guarantee_ends_at, formattedDate),
          isVisible = formattedDate.isNullOrEmpty().not()
        )

        binding.textPrice.setTexts(
          field = getString(R.string.details_price),
          value = product.price?.let { price ->
            getString(product.country.getPriceWithCurrencyRes(), price)
          },
          isVisible = (product.price != null)
        )

        binding.textStore.setTexts(
          field = getString(R.string.details_store),
          value = product.store,
          isVisible = product.store.isNullOrEmpty().not()
        )

        // When isPresent is true, the background, forms and increase-chance view are hidden.
        // Otherwise the forms are refreshed with the product's reviews on every emission.
        if (product.isPresent) {
          hideReviewViews()
        } else {
          binding.layoutForms.updateAllForms(product.reviews)
        }

        setButtonActions(product.instructionUrl, product.receiptUrl)
      }
    }
  }

  /**
   * A listener is attached only for a non-empty URL. Otherwise the button's current listener is
   * left as it is, even when the observer fires again.
   */
  private fun setButtonActions(instructionUrl: String?, receiptUrl: String?) {
    if (!instructionUrl.isNullOrEmpty()) {
      binding.buttonOpenInstruction.setOnClickListener {
        IntentUtils.launchCustomTabIntent(requireContext(), instructionUrl)
      }
    }
    if (!receiptUrl.isNullOrEmpty()) {
      binding.buttonOpenCheck.setOnClickListener {
        IntentUtils.launchCustomTabIntent(requireContext(), receiptUrl)
      }
    }
  }

  private fun hideReviewViews() {
    binding.apply {
      bg.isVisible = false
      layoutForms.isVisible = false
      viewIncreaseChance.isVisible = false
    }
  }

  /**
   * updateReviewData must run before launch, so that productReview matches the tapped type when
   * ReviewIntentData is built.
   */
  override fun onFormClick(type: ReviewType) {
    viewModel.updateReviewData(type)
    showReview.launch(ReviewIntentData(viewModel.productId, viewModel.productReview))
  }
}
