/*
 * Covers three parts of product reviews against ShopTestEnv: the paging source of written
 * responses, which also fills rating and state LiveData as side effects of a load; the reviews
 * view model, which groups video reviews by network and reports EMPTY when a product has none; and
 * the paged all-reviews view model for one network, whose PagingData goes through an
 * AsyncPagingDataDiffer so the test can read its items.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingSource
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.tormerix.domain.catalog.responses.GetResponsesUseCaseImpl
import ru.tormerix.domain.catalog.reviews.GetCatalogItemReviewsUseCaseImpl
import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingYouTubeAllReviewUseCaseImpl
import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.AllReviewItem
import ru.tormerix.mobileapp.presentation.main.catalog.ShopTestEnv
import ru.tormerix.mobileapp.presentation.main.catalog.ShopTestEnv.Companion.awaitMain
import ru.tormerix.mobileapp.presentation.main.catalog.details.responses.list.CatalogResponsesPagingSource
import ru.tormerix.mobileapp.presentation.main.catalog.details.responses.list.model.CommonRatingUi
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.youtube.AllReviewYouTubeViewModel
import ru.tormerix.mobileapp.presentation.views.state.ContentState

/** A product's responses and video reviews, and the paged "all reviews" of one network. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogReviewsViewModelTest {

    private val env = ShopTestEnv()

    @After
    fun tearDown() = env.close()

    @Test
    fun `responses come with their common rating, video reviews by network, a product with only other reviews shows them, and one without any is empty`() {
        val rating = MutableLiveData<CommonRatingUi>()
        val state = MutableLiveData(ContentState.LOADING)
        // The load itself writes rating and state, so both are checked after this call and not
        // through an observer.
        val page = runBlocking {
            CatalogResponsesPagingSource(GetResponsesUseCaseImpl(env.catalog), state, rating, MutableLiveData(), "kettles", "p1")
                .load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        }
        assertEquals(listOf("Ira", "Oleg", "Anna"), page.data.map { it.nickname })
        // A common rating of 4.7 over 3 responses, matching the three nicknames on the page.
        assertEquals(CommonRatingUi(4.7, 3), rating.value)
        // A page with responses moves the state from LOADING to CONTENT.
        assertEquals(ContentState.CONTENT, state.value)

        val reviews = CatalogReviewsViewModel("kettles", "p1", GetCatalogItemReviewsUseCaseImpl(env.catalog))
        val data = reviews.reviewsData.apply { observeForever { } }
        awaitMain { data.value != null }
        assertEquals(2, data.value!!.youtubeReviews!!.reviews.size)
        // Shorts, Instagram and other reviews each report a total counter of 1; the !! fails if a
        // group is missing.
        assertEquals(listOf(1, 1, 1), listOf(data.value!!.shortsReviews, data.value!!.instagramReviews, data.value!!.otherReviews).map { it!!.totalReviewsCounter })

        val otherOnly = CatalogReviewsViewModel("kettles", "p2", GetCatalogItemReviewsUseCaseImpl(env.catalog)).reviewsData
            .apply { observeForever { } }
        awaitMain { otherOnly.value != null }
        // p2 has only reviews from the other group, and they are still shown.
        assertEquals(1, otherOnly.value!!.otherReviews!!.totalReviewsCounter)

        val none = CatalogReviewsViewModel("kettles", "p4", GetCatalogItemReviewsUseCaseImpl(env.catalog)).contentState
            .apply { observeForever { } }
        // p4 has no reviews of any kind, so the content state must become EMPTY.
        awaitMain { none.value == ContentState.EMPTY }
    }

    @Test
    fun `the all-reviews dialog pages one network's videos into its grid`() {
        val vm = AllReviewYouTubeViewModel("p1", "kettles", GetPagingYouTubeAllReviewUseCaseImpl(env.catalog))
        // Items count as equal when they are equal as objects, and the update callbacks do nothing
        // because only the item count and the snapshot are read.
        val differ = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<AllReviewItem.YouTubeAllReviewItem>() {
                override fun areItemsTheSame(a: AllReviewItem.YouTubeAllReviewItem, b: AllReviewItem.YouTubeAllReviewItem) = a == b
                override fun areContentsTheSame(a: AllReviewItem.YouTubeAllReviewItem, b: AllReviewItem.YouTubeAllReviewItem) = a == b
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) = Unit
                override fun onRemoved(position: Int, count: Int) = Unit
                override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
                override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
            },
            Dispatchers.Main, Dispatchers.Main,
        )
        // submitData suspends while it collects the stream, so each PagingData emission is
        // submitted in its own launched coroutine.
        vm.pagedDataLiveData.observeForever { MainScope().launch { differ.submitData(it) } }
        val state = vm.contentStateLiveData.apply { observeForever { } }

        // Waits until the state is CONTENT and the differ holds both videos, because either may
        // arrive first.
        awaitMain { state.value == ContentState.CONTENT && differ.itemCount == 2 }
        // The nicknames are the two video titles; mapNotNull drops nulls, and the sort makes the
        // check independent of order.
        assertEquals(listOf("K-100 unboxing", "K-100 vs K-200"), differ.snapshot().items.mapNotNull { it.nickname }.sorted())
    }
}
