/*
 * Holds the paging state for an all-reviews screen: subclasses give the page size and a fresh
 * paging source, and the base builds the Pager and exposes state through read-only LiveData. A
 * collector started in init watches pagingSourceStateFlow for the view model's whole life. Each
 * firstLoad call starts a new pager whose flow is cached in viewModelScope and handed to a second
 * collector. The mutable LiveData are internal so those collector classes can write to them.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.AllReviewItem
import ru.tormerix.domain.common.Event
import ru.tormerix.mobileapp.presentation.common.extentions.asLiveData
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.model.AllReviewEvent
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.paging.AllReviewsPagingSource
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.paging.PagingSourceState
import ru.tormerix.mobileapp.presentation.views.state.ContentState

abstract class AllReviewBaseViewModel<T : AllReviewItem> : ViewModel() {

    /**
     * Protected so subclasses can push new states; the collector launched in init sees each one.
     */
    protected val pagingSourceStateFlow = MutableStateFlow<PagingSourceState>(PagingSourceState.Init)

    protected abstract fun providePageSize(): Int

    internal val _pagedDataLiveData = MutableLiveData<PagingData<T>>()
    val pagedDataLiveData: LiveData<PagingData<T>> = _pagedDataLiveData.asLiveData()

    protected abstract fun providePagingDataSource(): AllReviewsPagingSource<T>

    /**
     * Starts as LOADING so the state view shows progress before the first load reports anything.
     */
    internal val _contentStateLiveData = MutableLiveData(ContentState.LOADING)
    val contentStateLiveData = _contentStateLiveData.asLiveData()

    private var firstLoadJob: Job? = null

    internal val _eventLiveData = MutableLiveData<Event<AllReviewEvent>>()
    val eventLiveData = _eventLiveData.asLiveData()

    init {
        viewModelScope.launch {
            pagingSourceStateFlow.collect(
                PagingSourceStateCollector(viewModel = this@AllReviewBaseViewModel)
            )
        }
    }

    fun firstLoad() {
        // Set synchronously, before the coroutine starts, so a retry from the error view switches
        // back to loading at once.
        _contentStateLiveData.value = ContentState.LOADING

        firstLoadJob?.cancel()
        firstLoadJob = viewModelScope.launch {
            val pageSize = providePageSize()
            // Paging's default initial load is three pages; setting it to pageSize makes the first
            // request the same size as later ones, e.g. 10 instead of 30.
            val config = PagingConfig(pageSize = pageSize, initialLoadSize = pageSize)

            // The factory runs for each new PagingSource, such as after a refresh, so
            // providePagingDataSource must return a fresh instance every time.
            val pager = Pager(config = config) { providePagingDataSource() }.flow
            val cachedPager = pager.cachedIn(viewModelScope)

            cachedPager.collect(FirstLoadCollector(viewModel = this@AllReviewBaseViewModel))
        }
    }
}
