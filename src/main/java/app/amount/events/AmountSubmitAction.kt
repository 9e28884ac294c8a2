/*
 * Runs when the amount entry's continue action fires. It removes commas from the typed text,
 * parses it in the page currency, and either records a minimum-amount error or sends the parsed
 * amount on. The key handler clears that error on the next accepted key, so a later submit can
 * pass.
 */
package app.amount.events

import app.loanamount.LoanAmountPageV2State
import app.money.parseMoney
import events.UiEventHandler

internal class AmountSubmitAction(
    private val isDisabled: Boolean,
    private val amountState: AmountInputState,
    private val pageState: LoanAmountPageV2State,
    private val errorState: AmountValidationState,
    private val uiEventHandler: UiEventHandler<Any>
) :
    () -> Unit {
    override fun invoke() {
        if (isDisabled) return
        // An empty field becomes "0" so parsing always gets digits; "1,250" becomes "1250".
        val enteredAmount =
            amountState.amountText.value.trimStart(*charArrayOf()).replace(",", "").ifEmpty { "0" }
        val money = enteredAmount.parseMoney(pageState.currencyUnit)
        if (money.isLessThan(pageState.minLoanAmount)) {
            errorState.amountError = AmountError.MIN_AMOUNT
            return
        }
        // Only MIN_AMOUNT and MAX_AMOUNT block submitting here; DOWNPAYMENT still lets the amount
        // through.
        val hasError =
            errorState.amountError !in setOf(
                AmountError.NONE,
                AmountError.DOWNPAYMENT
            )
        if (hasError || amountState.amountText.value.isBlank()) return
        uiEventHandler.handle(AmountEntryEvent.ContinueButtonClicked(enteredAmount.parseMoney(pageState.currencyUnit)))
    }
}
