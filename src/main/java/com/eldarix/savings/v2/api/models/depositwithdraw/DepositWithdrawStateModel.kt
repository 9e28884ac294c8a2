/*
 * Represents a load state as one of three cases: loading, failed with its Throwable, or loaded
 * with quick-amount options.
 */
package com.eldarix.savings.v2.api.models.depositwithdraw

sealed class DepositWithdrawStateModel {
  data object Loading : DepositWithdrawStateModel()
  data class Error(val err: Throwable) : DepositWithdrawStateModel()
  data class Loaded(val data: DepositWithdrawModel) : DepositWithdrawStateModel()
  data class DepositWithdrawModel(
    val quickAmountOptions: List<QuickAmountOption>
  )
  /**
   * Pairs the text to show with its integer amount.
   */
  data class QuickAmountOption(
    val display: String,
    val value: Int
  )
}
