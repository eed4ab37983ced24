/*
 * Turns the paging source's state into the screen's content state and events. An error while
 * content is already shown is a failed page (a snackbar); any other error is a failed first load
 * (the full error view with retry).
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.base

import kotlinx.coroutines.flow.FlowCollector
import ru.tormerix.domain.common.Event
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.model.AllReviewEvent
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.paging.PagingSourceState
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class PagingSourceStateCollector(
    private val viewModel: AllReviewBaseViewModel<*>
) : FlowCollector<PagingSourceState> {

    override suspend fun emit(value: PagingSourceState) {
        when (value) {
            PagingSourceState.Init -> Unit
            PagingSourceState.Success -> viewModel._contentStateLiveData.value = ContentState.CONTENT
            PagingSourceState.EmptyData -> viewModel._contentStateLiveData.value = ContentState.EMPTY
            is PagingSourceState.Error ->
                if (viewModel._contentStateLiveData.value == ContentState.CONTENT) {
                    viewModel._eventLiveData.value = Event(AllReviewEvent.ShowLoadingError)
                } else {
                    viewModel._contentStateLiveData.value = ContentState.ERROR
                    viewModel._eventLiveData.value = Event(AllReviewEvent.ShowFirstLoadError(value.error))
                }
        }
    }
}
