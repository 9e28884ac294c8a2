package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonClass

/**
 * API schema for the copy block (header, description, call to action) of a refund matches error.
 */
@JsonClass(generateAdapter = true)
public data class RefundMatchesErrorCopy(
    val header: AffirmarkCopyItem,
    val description: AffirmarkCopyItem,
    val cta: AffirmarkCopyItem
)
