/*
 * Callback that wraps a tapped purchase-management action in a detail-action-tapped event and
 * emits it on the loan detail view model.
 */
package app.loans.ui

import com.eldarix.loans.implementation.details.LoanDetailAction
import com.eldarix.loans.network.purchaseManagement.Action

class PurchaseActionCallback(
  private val callback: LoanDetailViewModel
) : (Action) -> Unit {
  override fun invoke(action: Action) {
    callback.emitEvent(LoanDetailAction.DetailActionTapped(action))
  }
}
