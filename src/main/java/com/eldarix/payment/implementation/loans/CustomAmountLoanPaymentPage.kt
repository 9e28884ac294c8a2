/*
 * Page where the user enters a custom amount for a loan payment. It takes the payment form from
 * the current path, applies the submitted amount, and moves on to verification or to instrument
 * selection. It applies the injected locale when attached and hands itself to the leak watcher
 * when detached.
 */
package com.eldarix.payment.implementation.loans

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import navigation3.NavigationHost
import instruments.InstrumentCollection
import com.squareup.leakcanary.RefWatcher
import app.money.MoneyFormatter
import org.joda.money.Money
import pathresolution.resolvePath
import paymentviews.PaymentView
import java.util.Locale

internal class CustomAmountLoanPaymentPage(
  context: Context,
  attrs: AttributeSet?,
  private val moneyFormatter: MoneyFormatter,
  private val instrumentCollection: InstrumentCollection,
  private val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
  private val locale: Locale
) : PaymentView, LinearLayout(context, attrs) {
  override fun submit(amount: Money) {
    // The cast assumes the page is shown under a CustomAmountLoanPaymentPath. Under any other path
    // it throws ClassCastException.
    val payment = (context.resolvePath() as CustomAmountLoanPaymentPath).loanPaymentForm
    val updatedPayment = payment.withAmount(amount)
    // The lookup uses the instrument id of the form as it was before the amount was applied.
    val instrument = instrumentCollection.findInstrument(payment.instrumentId)
    // With a known instrument the flow skips selection and goes straight to verification with that
    // instrument attached. Otherwise the user picks an instrument for the updated form.
    if (instrument != null) {
      flowNavigation.navigate(
        context,
        VerifyPaymentPath(
          updatedPayment.withInstrument(
            instrument
          )
        )
      )
    } else {
      flowNavigation.navigate(context, SelectPaymentInstrumentPath(updatedPayment))
    }
  }

  override fun getMoneyFormatter(): MoneyFormatter {
    return moneyFormatter
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    attachLocale(this, locale)
  }

  override fun onDetachedFromWindow() {
    // The page is registered with the leak watcher before the parent detach runs.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
