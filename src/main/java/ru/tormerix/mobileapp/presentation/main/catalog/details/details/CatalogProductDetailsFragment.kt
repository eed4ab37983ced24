/*
 * Shows a product's specification list plus an instruction button, with data taken from the
 * LiveData exposed by catalogProductListener. Each emitted value is mapped through
 * CatalogDetailsUi.fromDomain and replaces the adapter's whole content. Clicks on the instruction
 * button come back through InstructionListener and open the URL in a custom tab.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.tormerix.mobileapp.databinding.FragmentCatalogDetailsDetailsBinding
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.main.catalog.details.CatalogProductListener
import ru.tormerix.mobileapp.presentation.utils.IntentUtils

class CatalogProductDetailsFragment : BaseFragment<FragmentCatalogDetailsDetailsBinding>(), SpecificationAdapter.InstructionListener{
   companion object {
      val TAG: String = CatalogProductDetailsFragment::class.java.simpleName
      fun newInstance() = CatalogProductDetailsFragment()
   }

   /**
    * Must be set before onViewCreated runs. If it is still null then, nothing is observed and the
    * list shows only the instruction row.
    */
   var catalogProductListener: CatalogProductListener? = null
   private val adapter = SpecificationAdapter(this)

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      initView()
      // The adapter is attached first, so the first emitted value renders straight away.
      observeProductState()
   }

   private fun initView() = with(binding) {
      recyclerCharacteristic.adapter = adapter
      recyclerCharacteristic.addItemDecoration(CharacteristicItemDecoration())
   }

   private fun observeProductState() {
      catalogProductListener
         ?.catalogItemLiveData
         ?.observe(viewLifecycleOwner) { details ->
            adapter.setItems(CatalogDetailsUi.fromDomain(details))
         }
   }

   override fun onInstructionClicked(url: String) {
      // The URL may be an empty string when the product has no instruction URL.
      IntentUtils.launchCustomTabIntent(requireContext(), url)
   }

   /**
    * The attachToRoot argument is ignored, and the binding is always inflated unattached.
    */
   override fun createBinding(
      inflater: LayoutInflater,
      container: ViewGroup?,
      attachToRoot: Boolean
   ) = FragmentCatalogDetailsDetailsBinding.inflate(inflater, container, false)
}
