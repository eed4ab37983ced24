/*
 * Exercises the catalog's category, subcategory and list view models with use cases built directly
 * on the test environment's catalog, without dependency injection. Each test builds its own
 * CatalogListViewModel through listViewModel. readAll reads the view model's paging source by
 * hand: a refresh first, then appends, until a page has no next key. LiveData values are read
 * through await, which keeps an observer attached and polls the main thread until the value passes
 * a predicate. The environment belongs to the test instance and is closed after each test.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.list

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
import ru.tormerix.domain.catalog.GetCatalogCategoryUseCaseImpl
import ru.tormerix.domain.catalog.GetCatalogSubcategoryUseCaseImpl
import ru.tormerix.domain.catalog.GetCatalogUseCaseImpl
import ru.tormerix.domain.catalog.RemoveFromBasketCatalogUseCaseImpl
import ru.tormerix.domain.catalog.SearchProductsUseCaseImpl
import ru.tormerix.domain.catalog.SubscribeProductUseCaseImpl
import ru.tormerix.domain.catalog.model.CatalogSortType
import ru.tormerix.mobileapp.presentation.main.catalog.ShopTestEnv
import ru.tormerix.mobileapp.presentation.main.catalog.ShopTestEnv.Companion.awaitMain
import ru.tormerix.mobileapp.presentation.main.catalog.category.CatalogCategoryViewModel
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogItemUi
import ru.tormerix.mobileapp.presentation.main.catalog.subcategory.CatalogSubcategoryViewModel
import ru.tormerix.mobileapp.presentation.views.state.ContentState

/** Browse and search: the catalog screens' view models against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogListViewModelTest {

    /**
     * JUnit creates a fresh instance for each test method, so each test gets its own environment;
     * tearDown closes it.
     */
    private val env = ShopTestEnv()

    @After
    fun tearDown() = env.close()

    /**
     * The category id may be null, as in search mode. Analytics gets an empty composite
     * dispatcher, so adding to the basket reports to no one.
     */
    private fun listViewModel(categoryId: String?, search: Boolean) = CatalogListViewModel(
        categoryId, GetCatalogUseCaseImpl(env.catalog), SearchProductsUseCaseImpl(env.catalog), search,
        ChangeFavoriteCatalogUseCaseImpl(env.catalog),
        AddToBasketCatalogUseCaseImpl(env.catalog, CompositeAnalyticsDispatcher(emptyList())),
        RemoveFromBasketCatalogUseCaseImpl(env.catalog), SubscribeProductUseCaseImpl(env.catalog),
    )

    private fun <T> LiveData<T>.await(ready: (T) -> Boolean = { true }): T {
        // Observing forever makes the LiveData active, so sources that only start with an active
        // observer emit. The observer is not removed during the test.
        observeForever { }
        // A null value keeps the wait going, because null == true is false; the wait ends only
        // once a value exists and passes ready.
        awaitMain { value?.let(ready) == true }
        // The !! cannot fail here, since the wait above only ends with a non-null value.
        return value!!
    }

    /** Loads the view model's current source page by page, as the grid scrolls, until paging stops. */
    private fun CatalogListViewModel.readAll(): List<List<CatalogItemUi>> = runBlocking {
        val source = createPagingSource()
        val pages = mutableListOf<List<CatalogItemUi>>()
        var key: Int? = null
        do {
            // Each load asks for 10 items with placeholders off. The first call is a Refresh with
            // a null key; later calls are Appends with the previous page's nextKey.
            val params: PagingSource.LoadParams<Int> =
                if (key == null) PagingSource.LoadParams.Refresh(null, 10, false) else PagingSource.LoadParams.Append(key, 10, false)
            // The cast fails the test if the source returns an error or invalid result instead of
            // a page.
            val page = source.load(params) as PagingSource.LoadResult.Page
            pages += page.data
            key = page.nextKey
        } while (key != null)
        pages
    }

    @Test
    fun `the catalog is walked from a category through its subcategory to the list's last page`() {
        val categories = CatalogCategoryViewModel(GetCatalogCategoryUseCaseImpl(env.catalog)).catalogCategory.await()
        // The first category that has subcategories; the assertions below expect it to be the
        // kitchen one.
        val kitchen = categories.first { it.hasSubcategories }
        val subcategories = CatalogSubcategoryViewModel(kitchen, GetCatalogSubcategoryUseCaseImpl(env.catalog)).subcategories.await()
        assertEquals(listOf("Kettles", "Blenders"), subcategories.map { it.name })

        val kitchenList = listViewModel(kitchen.id, false)
        val pages = kitchenList.readAll()
        // 12 kitchen products: two pages, then the empty page that stops paging
        assertEquals(listOf(10, 2, 0), pages.map { it.size })
        // 10 + 2 items with 12 distinct ids means no product repeats across the page boundary.
        assertEquals(12, pages.flatten().map { it.id }.toSet().size)
        // The category name may be empty before the category loads, so the wait requires a
        // non-empty value.
        assertEquals("Kitchen", kitchenList.categoryName.await { it.isNotEmpty() })
        assertEquals(ContentState.CONTENT, kitchenList.contentState.await())
    }

    @Test
    fun `search finds products by a substring of the name, and shows the empty state for none`() {
        val vm = listViewModel(null, true)
        // Observed up front so the state follows each search; state.value is later read directly,
        // without waiting.
        val state = vm.contentState.apply { observeForever { } }
        // The query is padded with spaces, and it must still find the four expected products.
        vm.onSearchTextChanged(" kettle ")
        val found = vm.readAll().flatten()
        assertEquals(setOf("p1", "p2", "p3", "p4"), found.map { it.id }.toSet())
        assertEquals(4, vm.totalCountLiveData.await())

        vm.onSearchTextChanged("toothbrush")
        // A search with no matches pages out to empty pages only, and the state becomes EMPTY.
        assertTrue(vm.readAll().flatten().isEmpty())
        assertEquals(ContentState.EMPTY, state.value)

        // A blank query gives AUX rather than EMPTY, which separates no search from a search with
        // no results.
        vm.onSearchTextChanged("  ")
        assertEquals(ContentState.AUX, state.value)
    }

    @Test
    fun `the sort picked in the list is the order the server returns`() {
        val vm = listViewModel("kitchen", false)
        // Waits until a current sort exists before any sort is changed.
        vm.currentSort.await()
        for ((sort, ascending) in listOf(CatalogSortType.PRICE_INCREMENT to true, CatalogSortType.PRICE_DECREMENT to false)) {
            vm.onChangeSortType(sort)
            // The new sort reaches currentSortType asynchronously, so the test waits before
            // reading a fresh source.
            awaitMain { vm.currentSortType == sort }
            val prices = vm.readAll().flatten().map { it.price }
            // The prices read from the new source must already be in order: ascending for
            // PRICE_INCREMENT, descending for PRICE_DECREMENT.
            assertEquals(if (ascending) prices.sorted() else prices.sortedDescending(), prices)
        }
    }
}
