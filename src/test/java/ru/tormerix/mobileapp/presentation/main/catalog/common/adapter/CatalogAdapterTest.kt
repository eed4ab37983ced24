/*
 * Binds four catalog items into a two-column grid RecyclerView and checks the controls of each
 * row: the add button, the quantity stepper, the favourite state and the back-in-stock button. It
 * then replaces one item through updateItem and checks that the row is drawn again with the new
 * data.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.common.adapter

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.tormerix.mobileapp.databinding.ItemCatalogGridBinding
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogItemUi
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogViewType

/** The grid row's controls follow stock, cart and subscription, and an item update redraws the row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogAdapterTest {

    /**
     * Builds an item with only the id, stock, cart quantity, subscription and favourite varying; a
     * null stock and a stock of 0 are separate cases.
     */
    private fun item(id: String, available: Int?, cart: Int = 0, subscribed: Boolean = false, favourite: Boolean = false) =
        CatalogItemUi(id, "kettles", "Kettle $id", null, favourite, 0, cart, available, 1000, null, 0.0, 0, emptyList(), subscribed)

    @Test
    fun `a row shows add, the stepper or the back-in-stock button, and follows item updates`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = CatalogAdapter(CatalogViewType.CatalogGrid, null, null)
        val recycler = RecyclerView(activity).apply {
            layoutManager = GridLayoutManager(activity, 2)
            this.adapter = adapter
        }
        // The 720 by 4000 size is large enough to lay out all four rows, two per line, at the same
        // time.
        activity.setContentView(FrameLayout(activity).apply { addView(recycler, 720, 4000) })
        // A lifecycle already in RESUMED lets submitData collect at once; createUnsafe skips the
        // main-thread checks on the registry.
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        adapter.submitData(owner.lifecycle, PagingData.from(listOf(
            item("a", 5), item("b", 5, cart = 2, favourite = true), item("c", 0, subscribed = true), item("d", null),
        )))
        // Idles the main looper so the paging diff reaches the adapter, then measures and lays out
        // again so a view holder exists at position i; the !! throws if it does not.
        fun row(i: Int): ItemCatalogGridBinding {
            shadowOf(Looper.getMainLooper()).idle()
            recycler.measure(720, 4000); recycler.layout(0, 0, 720, 4000)
            return ItemCatalogGridBinding.bind(recycler.findViewHolderForAdapterPosition(i)!!.itemView)
        }

        // Item "a" has stock and an empty cart, so its row shows the add button.
        assertEquals(View.VISIBLE, row(0).addToBasket.visibility)
        // Item "b" has 2 in the cart, so its row shows the stepper with 2 and a selected favourite
        // icon.
        assertEquals(View.VISIBLE, row(1).groupQuantity.visibility)
        assertEquals("2", row(1).tvQuantity.text.toString())
        assertTrue(row(1).imgFavorite.isSelected)
        // Item "c" has stock 0 and a subscription, so its subscribe button shows the subscribed
        // text.
        assertEquals("Не сообщать", row(2).subscribe.text.toString())
        // Item "d" has a null stock and is handled like an out-of-stock item, so it shows the
        // button with the not-subscribed text.
        assertEquals(View.VISIBLE, row(3).subscribe.visibility)
        assertEquals("Сообщить о поступлении", row(3).subscribe.text.toString())

        // The update has the same id as row 0, so row 0 is redrawn: quantity 1 shows the stepper,
        // hides the add button and selects the favourite icon.
        adapter.updateItem(item("a", 5, cart = 1, favourite = true))
        assertEquals("1", row(0).tvQuantity.text.toString())
        assertEquals(View.GONE, row(0).addToBasket.visibility)
        assertTrue(row(0).imgFavorite.isSelected)
    }
}
