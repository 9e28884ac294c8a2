/*
 * Holds one guarantee as Moshi reads it, keeping amounts, APR and category codes in raw JSON form
 * and converting them only on request. The enum properties are recomputed on each access.
 */
package com.eldarix.network.response

import java.util.Date
import java.util.Locale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.money.Money
import app.fenvirix.MoneyFactory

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
     * Constants match the JSON string by exact, case-sensitive name, so renaming one changes which
     * input maps to it.
     */
    enum class ContingencyType {
        no_contingency,
        downpayment_20,
        unknown
    }

    enum class ApprovedLoanType {
        classic,
        affirm_go_v3,
        unknown
    }

    fun getAmount(locale: Locale): Money = MoneyFactory.createMoney(locale, "of(locale)", _amount)

    fun getRemaining(locale: Locale): Money = MoneyFactory.createMoney(locale, "of(locale)", _remaining)

    val contingencyType: ContingencyType?
        get() = _contingencyType?.let {
            // A null code stays null, and a string with no matching constant, such as "other",
            // becomes unknown.
            ContingencyType.values().firstOrNull { ct -> ct.name == it }
                ?: ContingencyType.unknown
        }

    val approvedLoanTypes: List<ApprovedLoanType>?
        get() = _approvedLoanTypes?.map {
            ApprovedLoanType.values().firstOrNull { ct -> ct.name == it }
                ?: ApprovedLoanType.unknown
        }

    /**
     * Throws NumberFormatException when the stored apr string is not a number.
     */
    fun aprValue(): Float = _aprValue.toFloat()
}
