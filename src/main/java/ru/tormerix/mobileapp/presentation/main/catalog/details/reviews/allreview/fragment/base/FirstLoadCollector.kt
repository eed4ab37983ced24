/*
 * Hands every PagingData of the cached pager to the view model's paged-data LiveData.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.base

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.AllReviewItem

class FirstLoadCollector<T : AllReviewItem>(
    private val viewModel: AllReviewBaseViewModel<T>
) : FlowCollector<PagingData<T>> {

    override suspend fun emit(value: PagingData<T>) {
        viewModel._pagedDataLiveData.value = value
    }
}
