/*
 * Checks the native product page view model against ShopTestEnv and the similar-products paging
 * source on its own. The view model loads product details into a LiveData that AboutProductUi
 * turns into sections, toggles the favourite on the server and reloads when another model is
 * chosen. The paging test sets the page size to 2 and checks the keys across two pages.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.tormerix.domain.catalog.ChangeFavoriteCatalogUseCaseImpl
import ru.tormerix.domain.catalog.FetchCatalogItemDetailsUseCaseImpl
import ru.tormerix.domain.catalog.GetSimilarProductUseCaseImpl
import ru.tormerix.domain.catalog.model.CatalogProductParams
import ru.tormerix.domain.catalog.model.SimilarProductParams
import ru.tormerix.mobileapp.presentation.main.catalog.ShopTestEnv
import ru.tormerix.mobileapp.presentation.main.catalog.ShopTestEnv.Companion.awaitMain
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.AboutProductUi
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.SimilarProductPagedSource

/** The native product page: details, models, similar products and the favourite toggle. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogDetailsViewModelTest {

    private val env = ShopTestEnv()

    @After
    fun tearDown() = env.close()

    @Test
    fun `the product page shows the product, switches models and keeps the favourite on the server`() {
        env.signIn()
        // The view model is built after signIn, because it loads the product on creation and the
        // favourite call needs a user.
        val vm = CatalogDetailsViewModel(
            CatalogProductParams("kettles", "p1"), FetchCatalogItemDetailsUseCaseImpl(env.catalog),
            GetSimilarProductUseCaseImpl(env.catalog), ChangeFavoriteCatalogUseCaseImpl(env.catalog),
        )
        // An empty observer keeps the LiveData active so it delivers values while nothing else
        // observes it.
        val product = vm.product.apply { observeForever { } }
        awaitMain { product.value != null }
        val sections = AboutProductUi.fromDomain(product.value!!, null)
        // Section 1 holds the product title.
        assertEquals("Electric kettle K-100", (sections[1] as AboutProductUi.Title).title)
        // Exactly one model section must exist, listing both colours and marking p1 as selected.
        val models = sections.filterIsInstance<AboutProductUi.Model>().single()
        assertEquals(setOf("Black", "White"), models.models.map { it.name }.toSet())
        assertEquals("p1", models.selectedModel.id)

        val favourite = vm.catalogIsFavorite.apply { observeForever { } }
        vm.changeFavorite()
        awaitMain { favourite.value != null }
        // The favourite event carries the new state true, and the cached product is updated to
        // match.
        assertTrue(favourite.value!!.contentIfNotHandled!!)
        assertTrue(product.value!!.isFavorite)

        vm.changeModel("p2")
        awaitMain { product.value?.id == "p2" }
        // Switching models keeps the category in the view model's parameters and changes only the
        // product.
        assertEquals("kettles", vm.catalogProductParams.categoryId)
        vm.changeModel("p1")
        awaitMain { product.value?.id == "p1" }
        // Loading p1 again reads it from the server, so the favourite must have been saved there
        // and not only in the view model.
        assertTrue("the server kept the favourite", product.value!!.isFavorite)
    }

    @Test
    fun `similar products are the category's others, and paging stops after the total`() = runBlocking {
        val source = SimilarProductPagedSource(
            MutableLiveData(), GetSimilarProductUseCaseImpl(env.catalog), SimilarProductParams("kettles", "p1", 2),
        )
        // The first load asks for 2 items, and its nextKey drives the Append load.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        val second = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 2, false)) as PagingSource.LoadResult.Page
        // The similar products leave out p1 itself, and the sort makes the check independent of
        // order across pages.
        assertEquals(listOf("p2", "p3", "p4"), (first.data + second.data).map { it.id }.sorted())
        // A null nextKey after the second page ends paging once the total is reached.
        assertNull(second.nextKey)
    }
}
