/*
 * Defines a request body with one nullable Boolean defaulting to null.
 */
package com.eldarix.cashflow.network.cashflow

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PostCalculateRequest(
    val _moshiWarningFix: Boolean? = null
)
