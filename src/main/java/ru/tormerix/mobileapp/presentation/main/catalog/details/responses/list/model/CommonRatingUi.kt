package ru.tormerix.mobileapp.presentation.main.catalog.details.responses.list.model

/**
 * Модель рейтинга и количества отзывов
 *
 * @property rating рейтинг
 * @property responseCount количество отзывов
 *
 */
data class CommonRatingUi(
    val rating: Double,
    val responseCount: Int,
)
