/*
 * Analytics page metadata carrying one required promo category string.
 */
package com.eldarix.superapp.implementation.analitics

import analytics.PageMetadata
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PromoModuleMetadata constructor(
    val promoCategory: String
) : PageMetadata
