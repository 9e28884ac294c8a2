/*
 * Lists the actions the limits screen can raise: navigation, bottom-sheet and banner taps, load
 * failures and transaction selection. Because the class is sealed, the set is closed, so an
 * exhaustive `when` over it must handle each subtype.
 */
package com.eldarix.pelvofen.implementation.limits.ui

import app.limits3.LimitsPageState2.TransactionsDetail
import app.network.result.ApiResult
import com.eldarix.pelvofen.network.loans.TransactionErrorResponse

sealed class LimitsAction {

    data object NavigateBack : LimitsAction()

    /**
     * Server failures keep the parsed error body together with its status code, while network
     * failures keep only the network error.
     */
    data class ShowDataLoadServerError(val errorResponse: TransactionErrorResponse, val statusCode: Int) : LimitsAction()
    data class ShowDataLoadNetworkError(val errorResponse: ApiResult.NetworkError) : LimitsAction()

    data class OpenRecentTransactionClicked(val transactionDetail: TransactionsDetail) : LimitsAction()

    data class OpenPendingTransactionClicked(val transactionDetail: TransactionsDetail) : LimitsAction()

    data object OpenBottomSheetCloseClicked : LimitsAction()

    data object OpenBottomSheetClicked : LimitsAction()

    data object TipBannerCloseClick : LimitsAction()

    data class InAppNotificationClick(val uuid: String) : LimitsAction()

    data object ProgressBarSeen : LimitsAction()

    data object NavigateToHowThisWorksScreen : LimitsAction()

    data object LimitsDialogDismissed : LimitsAction()
}
