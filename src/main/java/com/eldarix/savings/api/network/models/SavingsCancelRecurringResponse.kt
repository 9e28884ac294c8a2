/*
 * Wraps one non-null SavingsAccount under the JSON key "summary" for Moshi.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavingsCancelRecurringResponse(val summary: SavingsAccount)
