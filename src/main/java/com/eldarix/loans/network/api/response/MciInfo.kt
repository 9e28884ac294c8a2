/*
 * Holds an MCI record parsed from JSON by Moshi, converting its raw status and amount into typed
 * values on request.
 */
package com.eldarix.loans.network.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.fenvirix.MoneyFactory
import org.joda.money.Money
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
data class MciInfo(
    val ari: String,
    @Json(name = "status")
    val _status: String,
    val barcode: String,
    val number: String,
    @Json(name = "initial_amount")
    val _initialAmount: Int,
    @Json(name = "merchant_name")
    val merchantName: String,
    @Json(name = "merchant_ari")
    val merchantAri: String,
    @Json(name = "terms_link")
    val termsLink: String,
    @Json(name = "expiration_date") val expirationDate: Date,
) {
  /**
   * Calculates the initial amount of the MCI with the provided [locale].
   */
  fun getInitialAmount(locale: Locale): Money {
    // The stored integer goes unchanged to MoneyFactory with the caller's locale, so the result
    // depends on both.
    return MoneyFactory.createMoney(locale, "of(...)", _initialAmount)
  }

  fun getStatus(): Loan.MciStatus {
    // Matches exact, case-sensitive enum names; an unrecognized or differently cased status yields
    // unknown instead of throwing.
    return Loan.MciStatus.entries.firstOrNull {
      it.name == _status
    } ?: Loan.MciStatus.unknown
  }

}
