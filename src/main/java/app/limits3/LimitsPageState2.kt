/*
 * Models a limits page as a sealed set of four states: a loading object, a loaded snapshot, and
 * two error states. One error state holds a server error body with its status code, and the other
 * holds a network error result. The loaded snapshot nests display copy, bank info, a bank-balance
 * half sheet, pending and recent transaction details, an in-app notification and a
 * progressive-limits variant. The nested value classes are not subclasses, so a `when` over a page
 * state covers only the four states.
 */
package app.limits3

import app.network.result.ApiResult
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.network.loans.TransactionErrorResponse
import org.joda.money.Money

sealed class LimitsPageState2 {
    /**
     * Every field except tipBannerVisible and inAppMessageVisible is nullable, so readers must
     * handle null for each. bankInfo here and bankInfo inside bankBalanceHalfSheet are independent
     * fields.
     */
    data class LimitsPageStateLoaded(
        val bankInfo: BankInfo?,
        val title: AffirmCopy?,
        val availableToSpendTitle: AffirmCopy?,
        val spendLimitLineTitle: AffirmCopy?,
        val spendLimitLineInfo: String?,
        val spendLimitCrossedOut: Boolean?,
        val availableToSpendDebitLimitTitle: AffirmCopy?,
        val availableToSpendDebitLimitInfo: String?,
        val availableToSpendRecentTransactionTitle: AffirmCopy?,
        val availableToSpendRecentTransactionInfo: String?,
        val availableToSpendPendingTransferTitle: AffirmCopy?,
        val availableToSpendPendingTransferInfo: String?,
        val availableToSyroRenTitle: AffirmCopy?,
        val availableToSyroRenInfo: String?,
        val disclaimerBanner: AffirmCopy?,
        val tipBanner: AffirmCopy?,
        val infoTitle: AffirmCopy?,
        val bankBalanceHalfSheet: BankBalanceHalfSheet?,
        val pendingTransactions: TransactionsDetail?,
        val recentTransactions: TransactionsDetail?,
        val tipBannerVisible: Boolean,
        val progressiveLimits: ProgressiveLimitsState?,
        val inAppNotification : InAppNotification?,
        val inAppMessageVisible: Boolean,
        val messageType: String?,
    ) : LimitsPageState2()

    /**
     * Both variants share title, cap and bottom text. Only the not-reached variant adds amounts,
     * titles and descriptions for completed payments, recent transactions and pending transfers.
     */
    sealed class ProgressiveLimitsState {
        /**
         * showTitleWithStaticRedDot defaults to false, but showTitleWithAnimationRedDot has no
         * default and must be passed every time.
         */
        data class ProgressiveLimitsMaxLimitReached(
            val title: AffirmCopy,
            val nextTierLimitCap: Money,
            val bottomText: AffirmCopy,
            val paynowLimitProgressState: String,
            val showTitleWithStaticRedDot: Boolean = false,
            val showTitleWithAnimationRedDot: Boolean,
        ) : ProgressiveLimitsState()

        /**
         * Its own maxLimitReached flag is separate from which variant is built.
         */
        data class ProgressiveLimitsMaxLimitNotReached(
            val title: AffirmCopy,
            val topText: AffirmCopy,
            val nextTierLimitCap: Money,
            val maxLimitReached: Boolean,
            val totalPaymentsAmount: Money,
            val completedPaymentsAmount: Money,
            val completedPaymentsTitle: AffirmCopy,
            val completedPaymentsDescriptionString: String,
            val recentTransactionsAmount: Money,
            val recentTransactionsTitle: AffirmCopy,
            val recentTransactionsDescriptionString: String,
            val pendingTransfersAmount: Money,
            val pendingTransfersTitle: AffirmCopy,
            val pendingTransfersDescriptionString: String,
            val bottomText: AffirmCopy,
            val paynowLimitProgressState: String,
            val showTitleWithStaticRedDot: Boolean = false,
            val showTitleWithAnimationRedDot: Boolean,
        ) : ProgressiveLimitsState()
    }

    /**
     * Holds an integer status code beside the parsed body, which the network-error state lacks.
     */
    data class LimitsPageStateLoadServerError(
        val errorResponse: TransactionErrorResponse,
        val statusCode: Int,
    ) : LimitsPageState2()

    data class LimitsPageStateLoadNetworkError(
        val errorResponse: ApiResult.NetworkError,
    ) : LimitsPageState2()

    /**
     * dialogVisible and showBankInfo are plain vals, so changing them means copying the enclosing
     * loaded state.
     */
    data class BankBalanceHalfSheet(
        val title: AffirmCopy?,
        val body: AffirmCopy?,
        val subtitle: String?,
        val cancel: String?,
        val showBankInfo: Boolean,
        val bankInfo: BankInfo?,
        val dialogVisible: Boolean,
    )

    /**
     * transactionList is star-projected, so elements read as Any? and need a cast. totalAmount is
     * text, not Money.
     */
    data class TransactionsDetail(
        val title: AffirmCopy?,
        val description: AffirmCopy?,
        val transactionList: ArrayList<*>?,
        val totalTitle: AffirmCopy?,
        val totalAmount: String?,
    )

    data class BankInfo(
        val logo: String?,
        val amount: String?,
        val lastUpdated: String?,
        val mask: String?,
        val linkedAccountMask: String?,
    )

    /**
     * dismissible is a nullable Boolean, so null is a third case apart from false.
     */
    data class InAppNotification(
        val uuid: String,
        val message: AffirmCopy,
        val icon: String?,
        val iconColor: String?,
        val backgroundColor: String?,
        val dismissible: Boolean?
    )

    /**
     * Carries no data, and as a data object it compares equal to itself only.
     */
    data object LimitsPageStateLoading : LimitsPageState2()
}
