package com.eldarix.network.models

import com.eldarix.network.models.loan.Loan
import java.util.Locale
import text.Text

// Builds the UI model for a loan payment option.
fun Loan.PaymentInfo.PaymentOption.toUIPaymentOption(locale: Locale): UIPaymentOption {
  // The amount is formatted for the given locale, and a null subText leaves the sub text empty.
  return UIPaymentOption(
      Text.Literal(mainText),
      null,
      getAmount(locale),
      null,
      subText?.let { Text.Literal(it) },
      false
  )
}
