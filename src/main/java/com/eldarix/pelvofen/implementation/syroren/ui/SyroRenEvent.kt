package com.eldarix.pelvofen.implementation.syroren.ui

import app.limits3.LimitsPageState2.TransactionsDetail
import com.eldarix.pelvofen.network.loans.TransactionErrorResponse
import app.network.result.ApiResult

/**
 * Events of the SyroRen screen UI
 */
sealed class SyroRenEvent {
  /** User navigates back */
  data object NavigateBack : SyroRenEvent()

  /** Error response while fetching Transaction Data */
  data class ShowDataLoadServerError(
    val errorResponse: TransactionErrorResponse,
    val statusCode: Int
  ) : SyroRenEvent()

  /** Network Failure while fetching Transaction Data */
  data class ShowDataLoadNetworkError(val errorResponse: ApiResult.NetworkError) : SyroRenEvent()

  /** User clicks on a link within SPEND info bullets */
  data class InfoBulletLinkClicked(val link: String) : SyroRenEvent()

  /** User clicks on one of the recent transaction items */
  data class OpenRecentTransactionClicked(val transactionDetail: TransactionsDetail? = null) :
    SyroRenEvent()

  /** User clicks on one of the pending transaction items */
  data class OpenPendingTransactionClicked(val transactionDetail: TransactionsDetail? = null) :
    SyroRenEvent()

  /** API failure while fetching data of the eligible purchase dialog */
  data class EligiblePurchaseDataLoadError(val errorResponse: ApiResult.ApiFailure<*>) :
    SyroRenEvent()

  /** User taps the copy of an info bullet */
  data object Noop : SyroRenEvent()

  /** User dismisses the eligible purchase dialog */
  data object EligiblePurchaseDialogDismissed : SyroRenEvent()
}
