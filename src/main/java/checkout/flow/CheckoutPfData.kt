/*
 * Sealed checkout page data whose only case pairs the loan-amount page data with its coordinating
 * listener.
 */
package checkout.flow

import app.checkout.LoanAmountPageData
import directdeposit.callbacks.MerchantPaymentListener

sealed class CheckoutPfData {

  data class CheckoutPfLoanAmountData(
    val loanAmountPageData: LoanAmountPageData,
    val loanAmountCoordinator: MerchantPaymentListener,
  ) : CheckoutPfData()
}
