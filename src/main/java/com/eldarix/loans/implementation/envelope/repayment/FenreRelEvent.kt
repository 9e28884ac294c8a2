/*
 * Holds an event name with optional metadata, read and written through Moshi.
 */
package com.eldarix.loans.implementation.envelope.repayment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenreRelEvent(
    val eventName: String,
    val metadata: PlaidEventMetadata? = null
) {}
