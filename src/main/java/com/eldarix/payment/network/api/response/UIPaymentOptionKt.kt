/*
 * Maps a loan payment option to a UIPaymentOption with its texts as Left values and an amount
 * fetched for the locale. The result is never disabled, and date and overdueAmount stay null.
 */
package com.eldarix.payment.network.api.response

import app.network.status.Either
import com.eldarix.loans.network.api.response.Loan
import java.util.Locale

fun Loan.PaymentInfo.PaymentOption.toUIPaymentOption(locale: Locale): UIPaymentOption {
  return UIPaymentOption(
      main = Either.Left(this.mainText),
      date = null,
      amount = getAmount(locale),
      overdueAmount = null,
      sub = this.subText?.let { Either.Left(it) },
      disabled = false
  )
}
