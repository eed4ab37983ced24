/*
 * Loads the reviews of one catalog product and exposes the result to the screen through three
 * LiveData streams: a content state, one-shot error events and the mapped review data. A load sets
 * LOADING, calls the use case once and takes its single Result. A success with data becomes EMPTY
 * or CONTENT, and a failure becomes ERROR plus an error event. Loading starts on creation and can
 * be repeated by calling loadReviews again.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.Instant
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import ru.tormerix.domain.catalog.reviews.GetCatalogItemReviewsUseCase
import ru.tormerix.domain.catalog.reviews.model.AllReviewForItem
import ru.tormerix.domain.catalog.reviews.model.AllReviewForItemRequestData
import ru.tormerix.domain.common.Event
import ru.tormerix.mobileapp.presentation.common.extentions.asLiveData
import ru.tormerix.mobileapp.presentation.common.extentions.postEvent
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.model.CatalogItemReviewUi
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.model.CatalogReviewsUi
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.model.ReviewsDataUi
import ru.tormerix.mobileapp.presentation.views.state.ContentState

/**
 * categoryId and productId are passed unchanged into every request, so one instance always serves
 * one product.
 */
class CatalogReviewsViewModel(
    private val categoryId: String,
    private val productId: String,
    private val getCatalogItemReviewsUseCase: GetCatalogItemReviewsUseCase,
) : ViewModel() {

    /**
     * Tells the view which of LOADING, EMPTY, CONTENT or ERROR to show.
     */
    private val _contentState = MutableLiveData<ContentState>()
    val contentState: LiveData<ContentState> = _contentState.asLiveData()

    private val _error = MutableLiveData<Event<Throwable>>()
    val error: LiveData<Event<Throwable>> = _error.asLiveData()

    /**
     * Keeps the last mapped data. It is written only on a non-empty success, so a later EMPTY or
     * ERROR load leaves the earlier value in place.
     */
    val _reviewsData = MutableLiveData<ReviewsDataUi>()
    val reviewsData: LiveData<ReviewsDataUi> = _reviewsData.asLiveData()

    /**
     * Starting the load here means the first observer already sees LOADING.
     */
    init {
        loadReviews()
    }

    fun loadReviews() {
        // This is set synchronously before launching, so the state is LOADING before the use case
        // runs.
        _contentState.value = ContentState.LOADING
        viewModelScope.launch {
            // single() expects the use case flow to emit exactly one Result, and it suspends until
            // that Result arrives.
            getCatalogItemReviewsUseCase(
                param = AllReviewForItemRequestData(
                    categoryId = categoryId,
                    productId = productId,
                )
            ).single()
                .onSuccess { data ->
                    if (data.instagram.videos.isNullOrEmpty()
                        && data.youtube.videos.isNullOrEmpty()
                        && data.shorts.videos.isNullOrEmpty()
                        && data.other.videos.isNullOrEmpty()
                    ) {
                        // EMPTY is chosen when each of the four checked groups is null or an
                        // empty list. For example, an empty Instagram list, null YouTube videos,
                        // empty Shorts and empty other videos give EMPTY, and no data is posted.
                        _contentState.value = ContentState.EMPTY
                    } else {
                        // Data is assigned before CONTENT, so an observer reacting to CONTENT
                        // already finds reviewsData filled.
                        _reviewsData.value = getReviewUiData(data)
                        _contentState.value = ContentState.CONTENT
                    }
                }
                .onFailure {
                    // The state switches to ERROR before the throwable is delivered as an event.
                    _contentState.value = ContentState.ERROR
                    _error.postEvent(it)
                }
        }
    }

    /**
     * Maps each source group to its UI section. A group with null videos becomes a null section,
     * while an empty list still gives a section with no items. Each count is copied from
     * totalCount and is not derived from the list size. A missing preview link becomes "".
     */
    private fun getReviewUiData(allReview: AllReviewForItem): ReviewsDataUi {
        val instagramReviewsUi = allReview.instagram.videos
            ?.let {
                CatalogReviewsUi.InstagramReviewsUi(
                    totalReviewsCounter = allReview.instagram.totalCount,
                    reviews = it.map { video ->
                        CatalogItemReviewUi.InstagramItemReviewUi(
                            imageUrl = video.previewLink ?: "",
                            reviewUrl = video.contentLink,
                        )
                    },
                )
            }
        // Shorts, YouTube and other items also carry a blogger name and a date. A missing name
        // becomes "", and a missing date becomes the moment of mapping, so each reload gives that
        // item a new timestamp.
        val shortsReviewsUi = allReview.shorts.videos
            ?.let {
                CatalogReviewsUi.ShortsReviewsUi(
                    totalReviewsCounter = allReview.shorts.totalCount,
                    reviews = it.map { video ->
                        CatalogItemReviewUi.ShortsItemReviewUi(
                            imageUrl = video.previewLink ?: "",
                            nickName = video.name ?: "",
                            date = video.reviewDate ?: Instant.now(),
                            reviewUrl = video.contentLink,
                        )
                    },
                )
            }
        val youTubeReviewsUi = allReview.youtube.videos
            ?.let {
                CatalogReviewsUi.YouTubeReviewsUi(
                    totalReviewsCounter = allReview.youtube.totalCount,
                    reviews = it.map { video ->
                        CatalogItemReviewUi.YouTubeItemReviewUi(
                            imageUrl = video.previewLink ?: "",
                            nickName = video.name ?: "",
                            date = video.reviewDate ?: Instant.now(),
                            reviewUrl = video.contentLink,
                        )
                    },
                )
            }
        val otherReviewsUi = allReview.other.videos
            ?.let {
                CatalogReviewsUi.OtherReviewsUi(
                    totalReviewsCounter = allReview.other.totalCount,
                    reviews = it.map { video ->
                        CatalogItemReviewUi.OtherItemReviewUi(
                            imageUrl = video.previewLink ?: "",
                            title = video.name ?: "",
                            date = video.reviewDate ?: Instant.now(),
                            reviewUrl = video.contentLink,
                        )
                    },
                )
            }
        // Any of the four sections may be null when its source had no video list.
        return ReviewsDataUi(
            instagramReviews = instagramReviewsUi,
            shortsReviews = shortsReviewsUi,
            youtubeReviews = youTubeReviewsUi,
            otherReviews = otherReviewsUi,
        )
    }
}
