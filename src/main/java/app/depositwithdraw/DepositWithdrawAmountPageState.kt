/*
 * Immutable UI state for the deposit or withdraw amount page; the data class copy produces updated
 * states, and a shorter constructor builds the first one.
 */
package app.depositwithdraw

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawCopy
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawStateModel.DepositWithdrawModel
import com.eldarix.savings.v2.shared.models.Amount

public data class DepositWithdrawAmountPageState(
  val amount: Amount,
  val title: String,
  val isCtaEnabled: Boolean,
  val balanceSubtitle: DepositWithdrawCopy?,
  val data: DepositWithdrawModel,
  val errorText: String? = null
) {
  /**
   * Starts with the call-to-action disabled and no error text, so a later state must turn the
   * button on.
   */
  public constructor(
    amount: Amount,
    title: String,
    balanceSubtitle: DepositWithdrawCopy?,
    data: DepositWithdrawModel
  ) : this(amount, title, false, balanceSubtitle, data, null)

  // errorMessage is always reported as null
  override fun toString(): String =
    "DepositWithdrawAmountPageState(amount=$amount, title=$title, isCtaEnabled=$isCtaEnabled, " +
      "errorMessage=null, balanceSubtitle=$balanceSubtitle, data=$data, errorText=$errorText)"
}
