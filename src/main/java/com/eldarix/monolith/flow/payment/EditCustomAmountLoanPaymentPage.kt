/*
 * Takes a custom payment amount and moves on to verification. submitAmount reads the payment form
 * from the current EditCustomAmountLoanPaymentPath, applies the amount with withCustomAmount, and
 * navigates to VerifyPaymentPath with the new form. The page is set up when it is attached and
 * handed to the RefWatcher when it is detached.
 */
package com.eldarix.monolith.flow.payment

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.eldarix.monolith.flow.loan.payment.EditCustomAmountLoanPaymentPath
import com.eldarix.monolith.flow.loan.payment.VerifyPaymentPath
import com.squareup.leakcanary.RefWatcher
import app.money.MoneyFormatter
import navigation3.NavigationHost
import flow.PathResolver
import m8.PaymentPage
import org.joda.money.Money

@SuppressLint("ViewConstructor")
class EditCustomAmountLoanPaymentPage(
    context: Context,
    attributeSet: AttributeSet?,
    override val moneyFormatter: MoneyFormatter,
    private val flowNavigation: NavigationHost,
    private val refWatcher: RefWatcher
) : LinearLayout(context, attributeSet), PaymentPage {

  override fun submitAmount(amount: Money) {
    // The path is resolved again on every submit, and the cast throws ClassCastException if the
    // context resolves to any other path type.
    val path = PathResolver.resolve(context) as EditCustomAmountLoanPaymentPath
    // Only the returned form goes forward; the path's paymentForm field is not reassigned here.
    val loanPaymentForm = path.paymentForm.withCustomAmount(amount)
    flowNavigation.navigateTo(context, VerifyPaymentPath(loanPaymentForm))
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Runs on every attach, so a view that is detached and attached again is set up again.
    setUpView(this)
  }

  override fun onDetachedFromWindow() {
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
