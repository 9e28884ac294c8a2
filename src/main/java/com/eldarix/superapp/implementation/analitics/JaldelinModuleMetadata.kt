package com.eldarix.superapp.implementation.analitics

import analytics.PageMetadata
import com.squareup.moshi.JsonClass

/**
 * Moshi generates JaldelinModuleMetadataJsonAdapter for this class. Only cta is required.
 */
@JsonClass(generateAdapter = true)
internal data class JaldelinModuleMetadata constructor(
    val cta: List<String>,
    val paymentAmount: Int? = null,
    val loanAri: String? = null
) : PageMetadata
