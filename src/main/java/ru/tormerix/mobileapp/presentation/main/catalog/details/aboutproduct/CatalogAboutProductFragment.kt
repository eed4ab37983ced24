/*
 * Shows one product's details as a vertical list built from one section adapter per part of the
 * product, joined in a ConcatAdapter. After the view is created, it observes the host listener's
 * catalogItemLiveData. On each emission it drops every section, scrolls to the top, turns the item
 * plus the listener's similarData into AboutProductUi sections and appends one adapter per section
 * in list order. Actions from the sections go to catalogProductListener, while shop links and
 * videos open in a browser. The listener must be set before onViewCreated, or nothing is observed
 * and clicks are dropped.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.domain.catalog.model.CatalogItemModel
import ru.tormerix.domain.catalog.model.CatalogShop
import ru.tormerix.domain.catalog.model.CatalogVideo
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentCatalogDetailsProductBinding
import ru.tormerix.mobileapp.presentation.main.catalog.common.adapter.CatalogAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogItemUi
import ru.tormerix.mobileapp.presentation.main.catalog.details.CatalogProductListener
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.adapter.ProductDescriptionAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.adapter.ProductImageAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.adapter.ProductLandingAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.adapter.ProductMarketsAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.adapter.ProductModelAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.adapter.ProductPriceAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.adapter.ProductRatingAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.adapter.ProductSimilarAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.adapter.ProductTitleAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.adapter.ProductVideoAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.decoration.AboutProductItemDecoration
import ru.tormerix.mobileapp.presentation.utils.IntentUtils
import ru.tormerix.mobileapp.presentation.utils.KeyboardUtils

class CatalogAboutProductFragment :
    Fragment(R.layout.fragment_catalog_details_product),
    ProductImageAdapter.ProductPreviewListener,
    ProductModelSelectorView.OnModelChangeListener,
    ProductMarketsAdapter.LinkListener,
    ProductVideoAdapter.ProductVideoListener,
    CatalogAdapter.CatalogListListener,
    ProductSimilarAdapter.SimilarAdapterListener {

    /**
     * Assigned in onCreateView, so any access before that throws an uninitialized-property
     * exception.
     */
    private lateinit var binding: FragmentCatalogDetailsProductBinding

    /**
     * Created once per fragment instance, so it outlives view recreation; it holds the section
     * adapters in display order.
     */
    private val concatAdapter = ConcatAdapter()

    /**
     * Host that supplies the product data and handles user actions; while null, nothing is
     * observed and the forwarded callbacks do nothing.
     */
    var catalogProductListener: CatalogProductListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes false because the fragment manager attaches the returned root itself.
        binding = FragmentCatalogDetailsProductBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list adapter is attached before observing starts, so the first emission always has a
        // ConcatAdapter to fill.
        initView()
        observeProductState()
    }

    /**
     * Item animations are turned off so that swapping every section adapter on each emission
     * redraws the list without animating.
     */
    private fun initView() = with(binding.recyclerAboutProduct) {
        adapter = concatAdapter
        addItemDecoration(AboutProductItemDecoration())
        itemAnimator = null
        this
    }

    private fun observeProductState() {
        // Tied to viewLifecycleOwner, so the observer goes away with the view, and a recreated
        // view gets the latest value again and rebuilds the list.
        catalogProductListener?.catalogItemLiveData?.observe(viewLifecycleOwner) {
            // Clearing first stops sections of the earlier product from piling up ahead of the new
            // ones.
            removeAdapters()
            binding.recyclerAboutProduct.smoothScrollToPosition(0)
            // similarData is read at emission time, so the Similar section reflects whatever the
            // listener holds at that moment.
            val data = AboutProductUi.fromDomain(it, catalogProductListener?.similarData)
            data.forEach(::addAdapters)
        }
    }

    private fun addAdapters(data: AboutProductUi) {
        // The when has no else branch, so any new AboutProductUi subtype needs its own branch here
        // before it compiles.
        val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder> = when (data) {
            is AboutProductUi.Preview -> ProductImageAdapter(this).apply { setData(data) }
            is AboutProductUi.Description -> ProductDescriptionAdapter().apply { submitList(data.description) }
            is AboutProductUi.Links -> ProductMarketsAdapter(this).apply { setData(data) }
            is AboutProductUi.Landing -> ProductLandingAdapter().apply { submitList(data.landing) }
            is AboutProductUi.Model -> ProductModelAdapter(this).apply { setData(data) }
            is AboutProductUi.Price -> ProductPriceAdapter().apply { setData(data) }
            is AboutProductUi.Rating -> ProductRatingAdapter().apply { setData(data) }
            is AboutProductUi.Similar -> ProductSimilarAdapter(this, this).apply {setData(data) }
            is AboutProductUi.Title -> ProductTitleAdapter().apply { setData(data) }
            is AboutProductUi.Video -> ProductVideoAdapter(this).apply { setData(data) }
        }
        // Appended at the end, so the order of the list from fromDomain is the order shown on
        // screen.
        concatAdapter.addAdapter(adapter)
    }

    private fun removeAdapters() {
        // ConcatAdapter.adapters returns a copied list, so removing adapters while iterating it
        // does not break the loop.
        concatAdapter.adapters.forEach(concatAdapter::removeAdapter)
    }

    override fun onFavoriteClicked() {
        catalogProductListener?.onChangeFavorite()
    }

    override fun on3dVisualizationClicked() {
        catalogProductListener?.on3dVisualizationClicked()
    }

    /**
     * The current sections are cleared at once, and the list stays empty until catalogItemLiveData
     * emits again and the observer rebuilds it for the new model id.
     */
    override fun onModelChanged(model: CatalogItemModel) {
        removeAdapters()
        catalogProductListener?.onChangeModel(model.id)
    }

    /**
     * requireContext throws if the fragment is no longer attached when the click arrives.
     */
    override fun onLinkClicked(link: CatalogShop) {
        IntentUtils.launchBrowserIntent(requireContext(), link.url)
    }

    override fun onVideoClicked(video: CatalogVideo) {
        IntentUtils.launchBrowserIntent(requireContext(), video.url)
    }

    override fun onItemClicked(catalog: CatalogItemUi) {
        // The keyboard is hidden before the listener moves on to the similar item's id.
        KeyboardUtils.hideKeyboard(requireActivity())
        catalogProductListener?.onSimilarItemClicked(catalog.id)
    }

    override fun onSimilarTitleClicked() {
        catalogProductListener?.onSimilarCategoryClicked()
    }

    companion object {
        /**
         * Simple class name, usable as a tag when adding or finding this fragment.
         */
        val TAG: String = CatalogAboutProductFragment::class.java.simpleName

        /**
         * Takes no arguments, so catalogProductListener has to be assigned on the returned
         * instance.
         */
        fun newInstance() = CatalogAboutProductFragment()
    }
}
