/*
 * Models the balance screen's state as a sealed hierarchy with three outcomes: a server error
 * carrying the decoded error body and status code, a network failure, or loaded data.
 * DataAvailable bundles nullable copy and Amount fields with nested holder types declared
 * alongside: half sheet, pending or recent transactions, progressive limits and in-app
 * notification. Those holders and Transaction do not extend the sealed class, so an exhaustive
 * when over a state needs only the three outcome branches. All types are data classes, so equality
 * and copy come from their constructor properties.
 */
package display.mode

import activity2.UserActivitiesState
import app.pelvofen.content.Amount
import app.network.result.ApiResult
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.network.loans.BulletPointWithLogo
import com.eldarix.pelvofen.network.loans.TaaLinkingInfo
import com.eldarix.pelvofen.network.loans.TransactionErrorResponse
import java.util.ArrayList
import java.util.Date

sealed class BalanceViewState {

    /**
     * Equality compares both the error body and the numeric status code, so the same body with a
     * different code is a distinct state.
     */
    data class DataLoadServerError(
        val errorResponse: TransactionErrorResponse,
        val statusCode: Int
    ) : BalanceViewState()

    data class DataLoadNetworkError(
        val errorResponse: ApiResult.NetworkError
    ) : BalanceViewState()

    /**
     * Every constructor property is nullable, so this state can be built from a response missing
     * any field, and consumers must null-check each one before use. messageType is a raw String,
     * not an enum.
     */
    data class DataAvailable(
        val title: AffirmCopy?,
        val subtitle: AffirmCopy?,
        val availableToSpendTitle: AffirmCopy?,
        val spendLimitLineTitle: AffirmCopy?,
        val spendLimitLineInfo: Amount?,
        val spendLimitCrossedOut: Boolean?,
        val percentBankBalanceTitle: AffirmCopy?,
        val percentBankBalanceInfo: Amount?,
        val availableToSpendRecentTransactionTitle: AffirmCopy?,
        val availableToSpendRecentTransactionInfo: Amount?,
        val availableToSpendPendingTransferTitle: AffirmCopy?,
        val availableToSpendPendingTransferInfo: Amount?,
        val availableToSyroRenTitle: AffirmCopy?,
        val availableToSyroRenInfo: Amount?,
        val disclaimerBanner: AffirmCopy?,
        val tipBanner: AffirmCopy?,
        val infoTitle: AffirmCopy?,
        val infoBulletPoints: List<BulletPointWithLogo>?,
        val bankBalanceHalfSheet: BankBalanceHalfSheet?,
        val pendingTransfer: PendingRecentTransaction?,
        val recentTransactions: PendingRecentTransaction?,
        val progressiveLimits: ProgressiveLimits?,
        val inAppNotification: InAppNotification?,
        val messageType: String?,
        val taaLinkingInfo: TaaLinkingInfo?,
        val taaSavingsAmount: Amount?
    ) : BalanceViewState()

    /**
     * Not a BalanceViewState subclass. Amount is an Int paired with a separate currencyCode, and
     * direction is carried by isIncoming.
     */
    data class Transaction(
        val activityType: UserActivitiesState.ActivityType,
        val amount: Int,
        val isIncoming: Boolean,
        val createdAt: Date,
        val currencyCode: String,
        val transactionTitle: AffirmCopy?,
        val transactionType: UserActivitiesState.ActivityStatus?,
        val transactionNote: String?,
        val uuid: String
    ) {
        // Replaces the generated toString, building the text by plain concatenation of all nine
        // properties.
        override fun toString(): String =
            "Transaction(activityType=" + activityType + ", amount=" + amount + "" + isIncoming +
                ", createdAt=" + createdAt + ", currencyCode=" + currencyCode +
                ", transactionTitle=" + transactionTitle + "" + transactionType + "" + transactionNote +
                ", uuid=" + uuid + ")"
    }

    /**
     * Only title is non-null. paynowLimitProgressState arrives as a raw String.
     */
    data class ProgressiveLimits(
        val title: AffirmCopy,
        val topText: AffirmCopy?,
        val nextTierLimitCap: Amount?,
        val maxLimitReached: Boolean?,
        val totalPaymentsAmount: Amount?,
        val completedPaymentsAmount: Amount?,
        val completedPaymentsTitle: AffirmCopy?,
        val recentTransactionsAmount: Amount?,
        val recentTransactionsTitle: AffirmCopy?,
        val pendingTransfersAmount: Amount?,
        val pendingTransfersTitle: AffirmCopy?,
        val bottomText: AffirmCopy?,
        val paynowLimitProgressState: String?
    )

    /**
     * uuid and message are required. A nullable dismissible lets an absent value be told apart
     * from false.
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
     * showBankInfo is the only non-null field.
     */
    data class BankBalanceHalfSheet(
        val title: AffirmCopy?,
        val body: AffirmCopy?,
        val subtitle: String?,
        val cancel: String?,
        val showBankInfo: Boolean
    ) {
        /**
         * Overrides the generated toString by concatenating all five properties.
         */
        override fun toString(): String =
            "BankBalanceHalfSheet(title=" + title + ", body=" + body + "" + subtitle +
                ", cancel=" + cancel + ", showBankInfo=" + showBankInfo + ""
    }

    /**
     * DataAvailable uses this type for both pendingTransfer and recentTransactions.
     * transactionList is ArrayList<Any>?, so its elements carry no static type and readers must
     * cast them.
     */
    data class PendingRecentTransaction(
        val title: AffirmCopy?,
        val description: AffirmCopy?,
        val transactionList: ArrayList<Any>?,
        val totalTitle: AffirmCopy?,
        val totalAmount: Amount?
    )
}
