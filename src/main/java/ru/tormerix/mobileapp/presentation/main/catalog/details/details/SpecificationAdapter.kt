/*
 * Lists a product's characteristics as name/value rows, followed by one fixed instruction button
 * row. The layout resource ids double as view types, so onCreateViewHolder inflates the type it
 * receives directly. A single CatalogDetailsUi is held and replaced as a whole by setItems, which
 * redraws every row. The instruction holder is an inner class, so its click reads whatever item is
 * current at click time.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.domain.catalog.model.CatalogSpecification
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ItemCatalogDetailsInstructionBinding
import ru.tormerix.mobileapp.databinding.ItemCatalogDetailsSpecificationBinding

class SpecificationAdapter(private val instructionListener: InstructionListener) :
   RecyclerView.Adapter<RecyclerView.ViewHolder>() {

   private var item: CatalogDetailsUi? = null
   private val typeCharacteristic = R.layout.item_catalog_details_specification
   private val typeInstruction = R.layout.item_catalog_details_instruction

   /**
    * A null item or null characteristic list counts as zero rows.
    */
   private fun getItemSize(): Int {
      return item?.characteristic?.size ?: 0
   }

   // One extra row at the end for the instruction button
   override fun getItemCount(): Int {
      // With no data, the count is 1, so the instruction row is always shown.
      return getItemSize() + 1
   }

   override fun getItemViewType(position: Int): Int {
      // For example, with 3 characteristics, positions 0 to 2 are characteristic rows and position
      // 3 is the instruction row.
      return if (position == getItemSize()) typeInstruction else typeCharacteristic
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      val inflater = LayoutInflater.from(parent.context)
      val view = inflater.inflate(viewType, parent, false)

      return when (viewType) {
         typeCharacteristic -> {
            val binding = ItemCatalogDetailsSpecificationBinding.bind(view)
            CharacteristicViewHolder(binding)
         }

         typeInstruction -> {
            val binding = ItemCatalogDetailsInstructionBinding.bind(view)
            InstructionViewHolder(binding, instructionListener)
         }

         else -> {
            // Only reached if a view type other than the two layout ids is requested.
            throw Exception("viewType must be [typeCharacteristic, typeInstruction]")
         }
      }
   }

   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      // The instruction holder needs no binding here, because its click handler reads the current
      // item itself.
      when (holder) {
         is CharacteristicViewHolder -> {
            val data = item?.characteristic
            data?.let { holder.bind(it) }
         }
      }
   }

   fun setItems(item: CatalogDetailsUi) {
      this.item = item
      notifyDataSetChanged()
   }

   class CharacteristicViewHolder(val binding: ItemCatalogDetailsSpecificationBinding) :
      RecyclerView.ViewHolder(binding.root) {

      fun bind(data: List<CatalogSpecification>) = with(binding) {
         // bindingAdapterPosition indexes straight into the list, because characteristic rows
         // occupy positions 0 to size-1.
         val item = data[bindingAdapterPosition]
         textTitle.text = item.name
         textCharacteristic.text = item.value
      }
   }

   /**
    * It is inner so the click handler can reach the adapter's item property.
    */
   inner class InstructionViewHolder(
      val binding: ItemCatalogDetailsInstructionBinding,
      instructionListener: InstructionListener
   ) : RecyclerView.ViewHolder(binding.root) {
      init {
         binding.buttonInstruction.setOnClickListener {
            // A missing item or URL is passed on as an empty string.
            val url = item?.instructionUrl ?: ""
            instructionListener.onInstructionClicked(url)
         }
      }
   }

   interface InstructionListener {
      fun onInstructionClicked(url: String)
   }
}
