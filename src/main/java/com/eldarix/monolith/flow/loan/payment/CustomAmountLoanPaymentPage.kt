/*
 * Page where the user enters a custom loan payment amount. `onAmountSelected` takes the form from
 * the current `CustomAmountLoanPaymentPath`, sets the new amount, and then routes: straight to
 * verification when the form's instrument id matches a stored instrument, otherwise to instrument
 * selection. The page calls `setUpView` on attach and hands itself to the leak watcher on detach.
 */
package com.eldarix.monolith.flow.loan.payment

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.squareup.leakcanary.RefWatcher
import app.money.MoneyFormatter
import navigation3.NavigationHost
import flow.PathResolver
import m8.PaymentPage
import org.joda.money.Money
import q9.InstrumentCollection

@SuppressLint("ViewConstructor")
class CustomAmountLoanPaymentPage(
    context: Context,
    attrs: AttributeSet?,
    override val moneyFormatter: MoneyFormatter,
    private val instrumentCollection: InstrumentCollection,
    private val flowNavigation: NavigationHost,
    private val refWatcher: RefWatcher
) : LinearLayout(context, attrs), PaymentPage {

    override fun onAmountSelected(amount: Money) {
        // The cast requires this page to be shown under a `CustomAmountLoanPaymentPath`. Any other
        // path throws `ClassCastException`.
        val path = PathResolver.resolve(context) as CustomAmountLoanPaymentPath
        val paymentFormWithNewAmount = path.loanPaymentForm.withAmount(amount)
        // The lookup uses the instrument id from the path's form, not from the form with the new
        // amount.
        val storedInstrument = instrumentCollection.find(path.loanPaymentForm.instrumentId())
        if (storedInstrument != null) {
            flowNavigation.navigate(
                context,
                VerifyPaymentPath(paymentFormWithNewAmount.withInstrument(storedInstrument))
            )
        } else {
            flowNavigation.navigate(
                context,
                SelectPaymentInstrumentPath(paymentFormWithNewAmount)
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setUpView(this)
    }

    override fun onDetachedFromWindow() {
        // The page is registered with the leak watcher before `super` runs.
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }
}
