/*
 * Pairs an optional message with an optional call-to-action, both of type CopyItem.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BNPLDescription (
    val message: CopyItem?,
    val cta: CopyItem?
)
