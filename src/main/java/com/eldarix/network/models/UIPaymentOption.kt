/*
 * Turns loan payment data into a display model whose main and sub texts are Either values.
 */
package com.eldarix.network.models

import com.eldarix.network.models.loan.Loan
import com.squareup.moshi.JsonClass
import java.util.Date
import java.util.Locale
import org.joda.money.Money
import app.network.status.Either

@JsonClass(generateAdapter = true)
data class UIPaymentOption(
    val main: Either<String, Int>?,
    val date: Date?,
    val amount: Money?,
    val overdueAmount: Money?,
    val sub: Either<String, Int>?,
    val disabled: Boolean
)

// Builds the UI model for a loan payment option.
fun Loan.PaymentInfo.PaymentOption.toUIPaymentOption(locale: Locale): UIPaymentOption {
  /**
   * Date and overdueAmount stay null and disabled is false; sub is set only when subText is
   * non-null.
   */
  return UIPaymentOption(
      Either.Left(mainText),
      null,
      getAmount(locale),
      null,
      subText?.let { Either.Left(it) },
      false
  )
}
