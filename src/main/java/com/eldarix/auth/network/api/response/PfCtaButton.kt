package com.eldarix.auth.network.api.response

import com.squareup.moshi.JsonClass

/**
 * A flow step's call-to-action button: its label.
 */
@JsonClass(generateAdapter = true)
data class PfCtaButton(
    val text: String
)
