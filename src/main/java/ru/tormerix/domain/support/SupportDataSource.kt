/*
 * Defines a source whose getHash result is nullable, so callers must handle null.
 */
package ru.tormerix.domain.support

interface SupportDataSource {
    fun getHash() : String?
}
