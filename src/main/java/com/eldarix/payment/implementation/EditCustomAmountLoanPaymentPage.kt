/*
 * A payment page that, on each attach, binds its views, points the numeric keyboard at the amount
 * field, applies a minimum amount, and wires the nav bar submit action and an amount text watcher.
 * On detach it hands itself to the leak watcher.
 */
package com.eldarix.payment.implementation

import com.squareup.leakcanary.RefWatcher
import app.loanpayment.ActionIconUpdater
import app.loanpayment.AmountTextWatcher
import app.loanpayment.MoneyFormatterProvider
import app.loanpayment.SubmitCustomAmountAction
import payment.binding.CustomAmountBinding
import navigation3.NavigationHost
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.eldarix.ui.widget.NumericKeyboardView
import org.joda.money.CurrencyUnit
import app.money.MoneyFormatter2
import app.money.toMoney
import java.util.Locale

internal class EditCustomAmountLoanPaymentPage(
    context: Context,
    attrs: AttributeSet?,
    override val moneyFormatter: MoneyFormatter2,
    val flowNavigation: NavigationHost,
    private val refWatcher: RefWatcher,
    private val locale: Locale
) : LinearLayout(context, attrs), MoneyFormatterProvider {
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val binding = CustomAmountBinding.bind(this)
        // Computed on every attach from the locale's currency; the same value goes to both the
        // input and the submit action, so both use one minimum.
        val minAmount = CurrencyUnit.of(locale)!!.toMoney(150)
        (binding.keyboard.numericKeyboard as NumericKeyboardView).apply {
            setTarget(binding.amountInput)
        }
        binding.amountInput.setMinAmount(minAmount)
        binding.navBar.setOnActionClick(SubmitCustomAmountAction(
            binding,
            this,
            this,
            minAmount
        ))
        ActionIconUpdater.updateActionIcon(this)
        binding.amountInput.addTextChangedListener(AmountTextWatcher(this, this))
    }

    override fun onDetachedFromWindow() {
        // Registers the detached page with LeakCanary under the reference name "Page" before the
        // view finishes detaching.
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }
}
