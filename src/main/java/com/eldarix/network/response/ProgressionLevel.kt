/*
 * Holds one progression entry with an action string and an integer amount change. The amount is
 * exposed as Money for a locale, and the action is exposed as an enum.
 */
package com.eldarix.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.money.Money
import java.util.Locale
import app.fenvirix.MoneyFactory

@JsonClass(generateAdapter = true)
data class ProgressionLevel(
  val action: String,
  @Json(name = "amount_change")
  val _additionalAmount: Int
) {
  fun getAdditionalAmount(locale: Locale): Money =
      MoneyFactory.createMoney(locale, "of(locale)", _additionalAmount)

  enum class ActionEnum {
    payment,
    unknown
  }

  /**
   * Compares action exactly, including case, against the enum names. Any other string, such as
   * "Payment", gives unknown.
   */
  val actionEnum: ActionEnum
    get() = ActionEnum.values().firstOrNull() { it.name == this.action } ?: ActionEnum.unknown
}
