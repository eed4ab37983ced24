/*
 * Loads one type of reviews for a product page by page, using an item offset as the page key. Each
 * load asks the use case for loadSize items from that offset, takes the single value its flow
 * emits, and returns either a page or an error. The shared loadingStateFlow also gets the result
 * of the first load (empty or success) and every failure, so the screen can react outside the
 * list. Paging runs forward only, because prevKey is always null.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.single
import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.AllReviewForItemAndTypeRequestData
import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.AllReviewItem
import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.GetPagingAllReviewUseCase
import ru.tormerix.domain.products.models.ReviewType

class AllReviewsPagingSource<T : AllReviewItem>(
    private val reviewType: ReviewType,
    private val productId: String,
    private val categoryId: String,
    private val getPagingAllReviewUseCase: GetPagingAllReviewUseCase<T>,
    private val loadingStateFlow: MutableStateFlow<PagingSourceState>
) : PagingSource<Int, T>() {

    companion object {
        private const val DEFAULT_KEY = 0
    }

    /**
     * A null refresh key makes every refresh start again from offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        // The first load has no key, so it starts at offset 0.
        val offset = params.key ?: DEFAULT_KEY
        return try {
            val list = loadData(params.loadSize, offset)
            // For example, offset 0 with loadSize 20 gives next key 20, and an empty page gives
            // null, which ends paging.
            val nextKey = if (list.isEmpty()) null else offset + params.loadSize
            // Only the first load sets the empty or success state, so later appends don't
            // overwrite it.
            if (params.key == null)
                loadingStateFlow.value =
                    if (list.isEmpty()) PagingSourceState.EmptyData else PagingSourceState.Success
            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (cancel: CancellationException) {
            // Cancellation is rethrown so that a cancelled coroutine isn't reported as a loading
            // error.
            throw cancel
        } catch (error: Exception) {
            // A failure on any page, not only the first, is published.
            loadingStateFlow.value = PagingSourceState.Error(error)
            LoadResult.Error(error)
        }
    }

    private suspend fun loadData(count: Int, offset: Int): List<T> {
        val result = getPagingAllReviewUseCase.invoke(
            AllReviewForItemAndTypeRequestData(
                categoryId,
                productId,
                reviewType,
                offset,
                count
            )
        ).single()
        // Unwrap the use case result, rethrowing its failure
        if (result.isSuccess) return result.getOrThrow()
        // A failed result with no exception still throws, as a plain Exception.
        throw result.exceptionOrNull() ?: Exception()
    }
}
