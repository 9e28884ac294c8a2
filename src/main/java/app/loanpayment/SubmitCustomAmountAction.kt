/*
 * Submits a custom loan payment amount: when the input is valid, its value goes into the form
 * carried by the current backstack key and payment verification opens; otherwise a short toast
 * reports an invalid amount.
 */
package app.loanpayment

import android.widget.Toast
import navigation3.BackstackKeys
import app.payment.ui.PaymentStringIds
import com.eldarix.payment.implementation.EditCustomAmountLoanPaymentPage
import com.eldarix.payment.implementation.loans.EditCustomAmountLoanPaymentPath
import com.eldarix.payment.implementation.loans.VerifyPaymentPath
import org.joda.money.Money
import payment.binding.CustomAmountBinding

/**
 * Custom amount entered. Continues to payment verification screen.
 */
internal class SubmitCustomAmountAction(
    private val binding: CustomAmountBinding,
    private val page: EditCustomAmountLoanPaymentPage,
    private val view: EditCustomAmountLoanPaymentPage,
    private val amount: Money
) : () -> Unit {

  override fun invoke() {
    val customAmountInput = binding.amountInput

    // A null isValid falls through to the error toast, just as false does.
    if (customAmountInput.isValid == true) {
      val amount = customAmountInput.raw as Money
      // The current backstack key must be an EditCustomAmountLoanPaymentPath, or this cast throws.
      val editLoanPaymentPath = BackstackKeys.getKey(page.context) as EditCustomAmountLoanPaymentPath
      val loanPaymentForm = editLoanPaymentPath.paymentForm.withAmount(amount)
      page.flowNavigation.navigateTo(page.context, VerifyPaymentPath(loanPaymentForm), false)
    } else {
      // Show invalid amount toast
      Toast.makeText(view.context, view.context.getString(
          PaymentStringIds.provide_payment_invalid_amount_error, page.moneyFormatter.format(amount))
      , Toast.LENGTH_SHORT).show()
    }
  }
}
