/*
 * Builds a callback that stores each CheckoutTypeData it receives on the presenter's
 * checkoutFlowData, replacing any earlier value.
 */
package app.checkout.loan

import app.checkout.CheckoutTypeData
import com.eldarix.card.implementation.compose.pages.CardTabLoanAmountPresenter

internal fun CheckoutTypeSetter(
  presenter: CardTabLoanAmountPresenter,
): (CheckoutTypeData) -> Unit = { data: CheckoutTypeData ->
  presenter.checkoutFlowData = data
}
