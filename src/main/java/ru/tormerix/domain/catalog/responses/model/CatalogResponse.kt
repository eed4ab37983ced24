/*
 * Describes one catalog response with shop details and three nullable comment sections, and
 * implements java.io.Serializable.
 */
package ru.tormerix.domain.catalog.responses.model

import java.io.Serializable
import java.time.Instant

data class CatalogResponse(
    val nickname: String,
    val rating: Double,
    val createdAt: Instant,
    val shopImage: String,
    val shopUrl: String,
    val commentPros: String?,
    val commentCons: String?,
    val commentCommon: String?,
) : Serializable
