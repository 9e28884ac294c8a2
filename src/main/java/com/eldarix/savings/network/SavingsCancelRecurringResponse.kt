/*
 * Wraps a single required account summary under the JSON key "summary".
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SavingsCancelRecurringResponse(
  val summary: SavingsAccount,
)
