/*
 * Income pairs an integer amount with a pay frequency for JSON transfer. The enum's @Json names
 * map lowercase strings such as "bi_weekly" to constants. getAmount passes _amount to MoneyFactory
 * to obtain a Money value.
 */
package com.eldarix.network.models


import java.util.Locale

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.joda.money.Money
import app.fenvirix.MoneyFactory

@JsonClass(generateAdapter = true)
data class Income(
  @Json(name = "amount") val _amount: Int,
  val frequency: IncomeFrequency
) {

  /**
   * A frequency string other than these five names makes Moshi's enum adapter throw when reading.
   */
  enum class IncomeFrequency {
    @Json(name = "weekly") WEEKLY,
    @Json(name = "bi_weekly") BI_WEEKLY,
    @Json(name = "semi_monthly") SEMI_MONTHLY,
    @Json(name = "monthly") MONTHLY,
    @Json(name = "yearly") YEARLY
  }

  // Builds the amount as money in the currency of the given locale.
  fun getAmount(locale: Locale): Money = MoneyFactory.createMoney(locale, "of(locale)", _amount)
}
