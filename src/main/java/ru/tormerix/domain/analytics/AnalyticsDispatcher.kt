package ru.tormerix.domain.analytics

/**
 * Диспетчер аналитики
 */
interface AnalyticsDispatcher {

    /**
     * Отправить событие
     *
     * @param event событие
     */
    suspend fun trackEvent(event: AnalyticEvent)

    /**
     * Обновить идентификатор пользователя.
     *
     * @param userId идентификатор пользователя
     */
    suspend fun setUserProfileId(userId: String?)
}
