/*
 * Describes the savings transaction confirmation screen as a flow path that carries a withdrawal
 * or deposit, the account and an onboarding flag, and passes the confirm page layout and a
 * right-side enter animation to FlowPath.
 */
package com.eldarix.monolith.flow.savings

import com.eldarix.network.models.savings.SavingsAccount
import com.eldarix.network.models.savings.SavingsInstrument
import com.eldarix.network.models.savings.SavingsRecurringSchedule
import paths.FlowPath
import paths.FlowPath.EnterAnimation
import com.eldarix.central.R.layout as PageName

data class SavingsConfirmTransactionPath(
  val confirmation: Confirmation,
  val account: SavingsAccount,
  val isInSavingsOnboarding: Boolean,
) : FlowPath(
  PageName.savings_confirm_transaction_page,
  EnterAnimation.ENTER_RIGHT,
) {
  /**
   * Sealed, so a `when` over a confirmation can cover Withdraw and Deposit exhaustively without an
   * else branch.
   */
  sealed class Confirmation {
    data class Withdraw(val amount: Int, val to: SavingsInstrument) : Confirmation()
    data class Deposit(
      val amount: Int,
      val from: SavingsInstrument,
      val frequency: SavingsRecurringSchedule.SavingsRecurringFrequency,
      val frequencyDescription: String,
      val dayNumber: Int,
    ) : Confirmation()
  }
}
