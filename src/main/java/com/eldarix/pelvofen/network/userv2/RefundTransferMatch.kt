/*
 * Holds two required copy items, a header and a description.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefundTransferMatch(
    val header: AffirmarkCopyItem,
    val description: AffirmarkCopyItem
)
