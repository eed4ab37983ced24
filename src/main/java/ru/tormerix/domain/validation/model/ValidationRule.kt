/*
 * Models input checks as a sealed set of rules, each holding the string to test and deciding its
 * own validity.
 */
package ru.tormerix.domain.validation.model

import android.util.Patterns

sealed class ValidationRule {

    abstract val value: String

    abstract fun validate(): Boolean

    // Только русский
    data class CyrillicSymbols(override val value: String) : ValidationRule() {

        /**
         * Accepts one Cyrillic word, or two joined by spaces and at most one hyphen: 'Анна-Мария'
         * passes, while three words fail.
         */
        private val pattern = "^[а-яА-ЯёЁ]+(\\s*-?\\s*[а-яА-ЯёЁ]+)?$".toRegex()

        override fun validate(): Boolean = pattern.matches(value)
    }

    // Русский+цифры
    data class CityName(override val value: String) : ValidationRule() {

        /**
         * Unlike the name rule, this one allows digits, and any number of parts may follow.
         */
        private val pattern = "^[а-яА-ЯёЁ\\d]+(\\s*-?\\s*[а-яА-ЯёЁ\\d]+)*$".toRegex()

        override fun validate(): Boolean = pattern.matches(value)
    }

    data class ContainsExtraSymbols(
        override val value: String,
        private val symbols: List<String>,
        private val containsAllSymbols: Boolean = true,
    ) : ValidationRule() {

        override fun validate(): Boolean {
            // With an empty symbol list, all gives true and any gives false.
            return if (containsAllSymbols) {
                symbols.all { value.contains(it) }
            } else {
                symbols.any { value.contains(it) }
            }
        }
    }

    data class Email(override val value: String) : ValidationRule() {

        override fun validate(): Boolean {
            return Patterns.EMAIL_ADDRESS.matcher(value).matches()
        }
    }
}
