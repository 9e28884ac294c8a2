package com.eldarix.coreprequal.network.response

import app.fenvirix.MoneyFactory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.money.Money
import java.util.Locale

/**
 * The approved jaldelin: its amount in cents, how long it stays valid and whether it needs a down
 * payment.
 */
@JsonClass(generateAdapter = true)
data class JaldelinInfo(
  @Json(name = "amount") val _amount: Int,
  @Json(name = "validity_duration_days") val validityDurationDays: Int,
  @Json(name = "has_downpayment_contingency") val hasDownpaymentContingency: Boolean = false,
) {
  fun getAmount(locale: Locale): Money = MoneyFactory.createMoney(locale, "of(...)", _amount)
}
