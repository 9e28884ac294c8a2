/*
 * Tags money-movement metadata as a deposit or a transfer out, letting callers branch exhaustively
 * with when.
 */
package com.eldarix.savings.v2.api.models

import com.eldarix.savings.v2.network.consumer_savings.MoneyMovementMetadata

internal sealed class DepositWithdrawMetadata {
    data class Deposit(val metadata: MoneyMovementMetadata) : DepositWithdrawMetadata()
    data class TransferOut(val metadata: MoneyMovementMetadata) : DepositWithdrawMetadata()
}
