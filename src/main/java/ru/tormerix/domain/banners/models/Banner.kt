/*
 * Describes a banner as an id, an article URL and a thumbnail URL, all non-null.
 */
package ru.tormerix.domain.banners.models

data class Banner(
    val id: String,
    val articleUrl: String,
    val thumbUrl: String
)
