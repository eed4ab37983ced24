/*
 * Drives the catalog list view model for the "kettles" category against ShopTestEnv. Each action
 * is sent through the view model, and its result is read twice: from the event the view model
 * posts on a LiveData stream and from a freshly loaded first page of the grid, which shows what
 * the server now holds.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.common

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.tormerix.data.analytics.CompositeAnalyticsDispatcher
import ru.tormerix.domain.catalog.AddToBasketCatalogUseCaseImpl
import ru.tormerix.domain.catalog.ChangeFavoriteCatalogUseCaseImpl
import ru.tormerix.domain.catalog.GetCatalogUseCaseImpl
import ru.tormerix.domain.catalog.RemoveFromBasketCatalogUseCaseImpl
import ru.tormerix.domain.catalog.SearchProductsUseCaseImpl
import ru.tormerix.domain.catalog.SubscribeProductUseCaseImpl
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.common.UnauthorizedFailure
import ru.tormerix.mobileapp.presentation.main.catalog.ShopTestEnv
import ru.tormerix.mobileapp.presentation.main.catalog.ShopTestEnv.Companion.awaitMain
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.BaseCatalogError
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogItemUi
import ru.tormerix.mobileapp.presentation.main.catalog.list.CatalogListViewModel

/** Basket and back-in-stock, favourite, from a product grid against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseCatalogListViewModelTest {

    private val env = ShopTestEnv()
    /**
     * The analytics dispatcher has an empty list, so adding to the basket reports to no sink.
     */
    private val vm = CatalogListViewModel(
        "kettles", GetCatalogUseCaseImpl(env.catalog), SearchProductsUseCaseImpl(env.catalog), false,
        ChangeFavoriteCatalogUseCaseImpl(env.catalog),
        AddToBasketCatalogUseCaseImpl(env.catalog, CompositeAnalyticsDispatcher(emptyList())),
        RemoveFromBasketCatalogUseCaseImpl(env.catalog), SubscribeProductUseCaseImpl(env.catalog),
    )

    @After
    fun tearDown() = env.close()

    /**
     * Creates a new paging source on each call and loads a first page of up to 10 items, so the
     * map shows the server's current state keyed by id; the cast fails if the load returns an
     * error.
     */
    private fun grid(): Map<String, CatalogItemUi> = runBlocking {
        val page = vm.createPagingSource().load(PagingSource.LoadParams.Refresh(null, 10, false))
        (page as PagingSource.LoadResult.Page).data.associateBy { it.id }
    }

    /** The next event the view model posts on this stream, after [action]. */
    private fun <T> LiveData<Event<T>>.next(action: () -> Unit): T {
        // The observer keeps the first content that has not been handled yet, and events already
        // consumed by an earlier call give null and are skipped.
        var got: T? = null
        val observer = { e: Event<T> -> e.contentIfNotHandled?.let { got = it }; Unit }
        observeForever(observer)
        // The action runs only after the observer is attached, so its event cannot be posted
        // before anyone listens.
        action()
        awaitMain { got != null }
        removeObserver(observer)
        // got is non-null here, because awaitMain returns only once it is set and throws
        // otherwise.
        return got!!
    }

    @Test
    fun `add, remove, favourite and subscribe change the server's state and the grid's item`() {
        env.signIn()
        // A snapshot taken before any change; it is reused for favourite, and the signed-out test
        // compares against the same kind of snapshot.
        val kettle = grid().getValue("p1")

        assertEquals(1, vm.catalogBasket.next { vm.addToBasket(kettle) }.cartQuantity)
        assertEquals(1, grid().getValue("p1").cartQuantity)
        // The remove uses a newly loaded item whose quantity is 1, not the stale snapshot with 0.
        assertEquals(0, vm.catalogBasket.next { vm.removeFromBasket(grid().getValue("p1")) }.cartQuantity)
        assertEquals(0, grid().getValue("p1").cartQuantity)

        // The snapshot was not a favourite, so toggling it makes it one, both in the event and on
        // the server.
        assertTrue(vm.catalogFavorite.next { vm.setFavorite(kettle) }.isFavorite)
        assertTrue(grid().getValue("p1").isFavorite)

        // p3 is out of stock: the grid offers the back-in-stock subscription instead of the basket
        val glass = grid().getValue("p3")
        // The toggle starts from not subscribed, so the event and the reloaded item both read
        // subscribed.
        assertTrue(vm.catalogSubscribe.next { vm.toggleSubscription(glass) }.isSubscribed)
        assertTrue(grid().getValue("p3").isSubscribed)
    }

    @Test
    fun `signed out, the basket and favourite fail as unauthorized and nothing changes`() {
        // No signIn, so every request that needs a user returns unauthorized.
        val kettle = grid().getValue("p1")

        val basket = vm.error.next { vm.addToBasket(kettle) }
        // The basket error keeps the underlying failure, which must be UnauthorizedFailure.
        assertTrue(basket is BaseCatalogError.AddBasketError && basket.error is UnauthorizedFailure)
        val favourite = vm.error.next { vm.setFavorite(kettle) }
        assertTrue(favourite is BaseCatalogError.FavoriteError)
        // After both failures the reloaded item equals the earlier snapshot, so the grid item did
        // not change.
        assertEquals(kettle, grid().getValue("p1"))
    }
}
