/*
 * Holds one guarantee as read from JSON, with amount, APR and loan types kept in raw form. Helper
 * methods convert them on demand.
 */
package com.eldarix.guarantee.network.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.fenvirix.MoneyFactory
import org.joda.money.Money
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
data class Guarantee(
  val id: String? = null,
  @Json(name = "amount") val _amount: Int,
  @Json(name = "remaining") val _remaining: Int,
  @Json(name = "apr") val _aprValue: String,
  @Json(name = "end") val endDate: Date,
  @Json(name = "contingency_type") val _contingencyType: String? = null,
  @Json(name = "reminder_eligible") val reminderEligible: Boolean? = false,
  @Json(name = "approved_loan_types") val _approvedLoanTypes: List<String>? = null
) {
  /**
   * Throws NumberFormatException when the APR string is not a valid float; for example, "12.5"
   * gives 12.5f.
   */
  fun aprValue(): Float = _aprValue.toFloat()

  fun getAmount(locale: Locale): Money = MoneyFactory.createMoney(locale, "of(...)", _amount)

  /**
   * Each raw string is matched case-sensitively against the enum names. An unmatched value such as
   * "Classic" becomes unknown, and a null list stays null.
   */
  fun getApprovedLoanTypes(): List<ApprovedLoanType>? =
    _approvedLoanTypes?.map { type ->
      ApprovedLoanType.entries.firstOrNull { it.name == type } ?: ApprovedLoanType.unknown
    }

  enum class ContingencyType {
    no_contingency, downpayment_20, unknown
  }

  enum class ApprovedLoanType {
    classic, affirm_go_v3, unknown
  }
}
