/*
 * Decodes the prize status strings in network data into enum constants through
 * kotlinx.serialization.
 */
package ru.tormerix.data.net.games.models

import kotlinx.serialization.Serializable

@Serializable
enum class ApiPrizeStatus {
    @kotlinx.serialization.SerialName("pending")
    PENDING,

    @kotlinx.serialization.SerialName("processing")
    PROCESSING,
    
    /**
     * Only the SerialName text is matched, so renaming a constant leaves the serialized form
     * unchanged.
     */
    @kotlinx.serialization.SerialName("preparing_for_delivery")
    PREP_FOR_DELIVERY,  // в процессе отправки
    @kotlinx.serialization.SerialName("sent_to_boxberry")
    SENT,       // отправлен в боксберри
    @kotlinx.serialization.SerialName("cancelled")
    CANCELLED    // отменен
}
