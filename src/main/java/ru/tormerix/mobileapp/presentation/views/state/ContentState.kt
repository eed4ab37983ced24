/*
 * Lists the five display states a StateViewGroup switches between.
 */
package ru.tormerix.mobileapp.presentation.views.state

/**
 * Состояния загрузки контента
 */
enum class ContentState {
    ERROR,   // Ошибка загрузки
    CONTENT, // Контент успешно получен
    LOADING, // Идёт загрузка
    EMPTY,   // Контент загружен, но пуст
    AUX;      // Не стандартное состояние для специфических целей

    /**
     * Ordinals must match the XML integer values, so reordering entries changes their meaning; an
     * unknown value such as 7 falls back to LOADING.
     */
    companion object {

        /**
         * Получить значение из XML
         */
        fun of(value: Int) = values().firstOrNull { it.ordinal == value } ?: LOADING
    }
}
