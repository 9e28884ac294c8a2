/*
 * Event metadata carrying a loan count and a due amount, serialized by a Moshi-generated adapter.
 */
package com.eldarix.onboarding.implementation.newToMarketplace

import app.model.EventMetadata
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LoansWidgetMetadata(
    val numberOfLoans: Int,
    val dueAmount: Int
) : EventMetadata
