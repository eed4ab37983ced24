/*
 * Contract for a non-suspending source that returns the whole list of promos at once.
 */
package ru.tormerix.domain.promos

import ru.tormerix.domain.promos.models.Promo

interface PromosDataSource {
    fun getPromos(): List<Promo>
}
