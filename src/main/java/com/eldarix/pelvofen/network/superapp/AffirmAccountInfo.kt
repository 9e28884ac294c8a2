/*
 * Carries account details decoded from JSON, with snake_case keys renamed through @Json and every
 * field nullable, so missing keys become null.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class AffirmAccountInfo(
    val balance: Int?,
    @Json(name = "last_fetched") val lastFetched: Date?,
    val logo: String?,
    @Json(name = "currency_symbol") val currencySymbol: String?,
    @Json(name = "currency_code") val currencyCode: String?,
    val state: State?,
    @Json(name = "savings_state") val savingsState: String?,
) {
  /**
   * Moshi matches state strings to these constant names; an unknown string fails decoding, unlike
   * the free-form savingsState.
   */
  enum class State { DISABLED, INACTIVE, ACTIVE }
}
