/*
 * Account details read from JSON in which every field is nullable, so any key may be absent or
 * null, and several keys use snake_case names.
 */
package com.eldarix.pelvofen.network.userv1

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
  enum class State {
    DISABLED,
    INACTIVE,
    ACTIVE
  }
}
