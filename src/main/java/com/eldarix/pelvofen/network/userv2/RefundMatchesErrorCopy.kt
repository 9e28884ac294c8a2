package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonClass

/**
 * UI copy that the customer should see if an error happened.
 */
@JsonClass(generateAdapter = true)
data class RefundMatchesErrorCopy(
    val header: AffirmarkCopyItem,
    val description: AffirmarkCopyItem,
    val cta: AffirmarkCopyItem
)
