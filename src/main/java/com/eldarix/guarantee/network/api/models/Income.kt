/*
 * Holds an income amount and its pay frequency as read from JSON. It keeps the raw integer and
 * turns it into Money for a given locale only when asked.
 */
package com.eldarix.guarantee.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.fenvirix.MoneyFactory
import org.joda.money.Money
import java.util.Locale

@JsonClass(generateAdapter = true)
data class Income(
  @Json(name = "amount") val _amount: Int,
  val frequency: IncomeFrequency
) {
  fun getAmount(locale: Locale): Money = MoneyFactory.createMoney(locale, "of(...)", _amount)
  enum class IncomeFrequency {
    @Json(name = "weekly")
    WEEKLY,

    @Json(name = "bi_weekly")
    BI_WEEKLY,

    @Json(name = "semi_monthly")
    SEMI_MONTHLY,

    @Json(name = "monthly")
    MONTHLY,

    @Json(name = "yearly")
    YEARLY
  }
}
