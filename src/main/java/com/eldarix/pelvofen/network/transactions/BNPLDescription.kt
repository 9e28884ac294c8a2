/*
 * Pairs two optional CopyItem values, message and cta, read from JSON.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BNPLDescription(

    val message: CopyItem?,

    val cta: CopyItem?,
)
