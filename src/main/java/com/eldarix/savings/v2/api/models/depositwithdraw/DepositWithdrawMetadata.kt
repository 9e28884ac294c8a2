/*
 * Tags one MoneyMovementMetadata as either a Deposit or a TransferOut, so a when expression covers
 * both directions exhaustively.
 */
package com.eldarix.savings.v2.api.models.depositwithdraw

import com.eldarix.savings.v2.network.consumer_savings.MoneyMovementMetadata

sealed class DepositWithdrawMetadata {
  data class Deposit(
      val metadata: MoneyMovementMetadata
  ) : DepositWithdrawMetadata()

  data class TransferOut(
      val metadata: MoneyMovementMetadata
  ) : DepositWithdrawMetadata()
}
