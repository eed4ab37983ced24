/*
 * Direction of a sort, ascending or descending.
 */
package ru.tormerix.data.net.common

enum class SortOrder { ASC, DESC }
