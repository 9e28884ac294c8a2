/*
 * An enable response with no required content; its only property is optional and defaults to null.
 */
package com.eldarix.cashflow.network.cashflow

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostEnableCashflowInstrumentResponse(
    val _moshiWarningFix: Boolean? = null
)
