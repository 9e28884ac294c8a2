/*
 * Wraps a single required account summary, read from the key summary.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavingsCancelRecurringResponse(
    val summary: SavingsAccount
)
