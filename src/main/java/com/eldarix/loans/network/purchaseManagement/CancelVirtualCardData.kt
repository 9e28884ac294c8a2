/*
 * Holds a card's cardAri string and a Path, serialized to JSON by Moshi.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelVirtualCardData (
    val path: Path,
    /**
     * ARI of the card
     */
    val cardAri: String
)
