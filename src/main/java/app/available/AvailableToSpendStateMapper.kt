/*
 * Builds the balance screen state from the available-to-spend copy sent by the server. The
 * limitsVersion string picks a display mode. Static and Taa read the standard copy, while
 * Progressive reads the progressive copy and adds a spend limit line, a tip banner and an in-app
 * notification. Both branches build the pending transfer, recent transaction and progressive limit
 * sections with the same private extension helpers. These turn text into loans copy and amounts
 * into money amounts. An unknown version, missing required copy or certain missing nested values
 * throw rather than yielding partial state.
 */
package app.available

import activity2.UserActivitiesState
import app.copy.mapping.createMoneyAmount
import app.copy.mapping.toLoansCopy
import app.network.status.requireNonNullWithMessage
import com.eldarix.pelvofen.network.loans.ACHTransferPreview
import com.eldarix.pelvofen.network.loans.AvailableToSpendCalculationDetails
import com.eldarix.pelvofen.network.loans.AvailableToSpendFlowCopy
import com.eldarix.pelvofen.network.loans.CalculationListEntry
import com.eldarix.pelvofen.network.loans.CardTabActivityFeedCopy
import com.eldarix.pelvofen.network.loans.ProgressiveLimitCopy
import com.eldarix.pelvofen.network.loans.TransactionPreview
import display.mode.BalanceViewState
import display.mode.DisplayMode

/**
 * Holds no fields, so each mapToDisplay call depends only on its argument and calls can be made in
 * any order.
 */
class AvailableToSpendStateMapper : AvailableToSpendFlowMapper {

    /**
     * Returns one fully populated DataAvailable per call; every constructor field is set
     * explicitly in both branches, and fields that belong only to the other layout are set to
     * null.
     */
    override fun mapToDisplay(
        availableToSpendFlowCopy: AvailableToSpendFlowCopy
    ): BalanceViewState.DataAvailable {
        // When no display mode name matches, including when the version is null or misspelt,
        // firstOrNull yields null and the when falls to the else branch, which throws; for example
        // "taa" and "TAA" both select Taa, while "tiered" throws.
        val limitsVersion = availableToSpendFlowCopy.limitsVersion
        // The limits version is matched case-insensitively against the display mode names
        return when (DisplayMode.values().firstOrNull { it.name.equals(limitsVersion, ignoreCase = true) }) {
            // Static and Taa share this mapping unchanged, so any difference between them on
            // screen comes only from the copy the server sends for each.
            DisplayMode.Static, DisplayMode.Taa -> {
                // Every line-item field below reads from this copy, so it is resolved first, with
                // a message that names the missing field.
                val availableToSpendCopy = requireNonNullWithMessage(
                    availableToSpendFlowCopy.availableToSpendCopy,
                    "availableToSpendCopy required"
                )

                // Only this branch carries the savings amount and linking info; the progressive
                // branch sets both to null.
                val taaSavingsAmount = availableToSpendFlowCopy.taaSavingsAmount
                // The non-progressive half sheet is read here, while the progressive branch reads
                // bankBalanceHalfsheetProgressive instead.
                val bankBalanceHalfSheet =
                    availableToSpendFlowCopy.bankBalanceHalfsheet
                val recentTransactions =
                    availableToSpendFlowCopy.recentTransactions
                val pendingTransfers =
                    availableToSpendFlowCopy.pendingTransfers
                val progressiveLimits =
                    availableToSpendFlowCopy.progressiveLimitCopy

                // infoTitle deliberately reuses the subtitle, so the info section and the header
                // show the same text.
                BalanceViewState.DataAvailable(
                    title = availableToSpendCopy.title?.toLoansCopy(),
                    subtitle = availableToSpendCopy.subtitle?.toLoansCopy(),
                    percentBankBalanceTitle = availableToSpendCopy.debitLimitLineItem?.title?.toLoansCopy(),
                    percentBankBalanceInfo = availableToSpendCopy.debitLimitLineItem?.toFormattedAmount(),
                    availableToSpendRecentTransactionTitle = availableToSpendCopy.recentTransactionsLineItem?.title?.toLoansCopy(),
                    availableToSpendRecentTransactionInfo = availableToSpendCopy.recentTransactionsLineItem?.toFormattedAmount(),
                    availableToSpendPendingTransferTitle = availableToSpendCopy.pendingTransfersLineItem?.title?.toLoansCopy(),
                    availableToSpendPendingTransferInfo = availableToSpendCopy.pendingTransfersLineItem?.toFormattedAmount(),
                    availableToSyroRenTitle = availableToSpendCopy.availableToSpendLineItem?.title?.toLoansCopy(),
                    availableToSyroRenInfo = availableToSpendCopy.availableToSpendLineItem?.toFormattedAmount(),
                    disclaimerBanner = availableToSpendCopy.disclaimer?.bodyText?.toLoansCopy(),
                    infoTitle = availableToSpendCopy.subtitle?.toLoansCopy(),
                    infoBulletPoints = availableToSpendCopy.infoBulletPoints,
                    bankBalanceHalfSheet = bankBalanceHalfSheet?.let {
                        // Arguments are positional and follow the named order used in the
                        // progressive branch (title, body, subtitle, cancel, showBankInfo), so
                        // reordering that constructor would silently swap them here; this layout
                        // keeps the cancel label and always hides bank info.
                        BalanceViewState.BankBalanceHalfSheet(
                            it.title.toLoansCopy(),
                            it.bodyText.toLoansCopy(),
                            it.cta.value,
                            it.cancel?.value,
                            false
                        )
                    },
                    pendingTransfer = pendingTransfers?.toCalculationDetailsState(),
                    recentTransactions = recentTransactions?.toCalculationDetailsState(),
                    progressiveLimits = progressiveLimits?.toProgressiveLimitState(),
                    taaLinkingInfo = availableToSpendCopy.taaLinkingInfo,
                    taaSavingsAmount = MoneyMapper.toMoneyAmount(taaSavingsAmount),
                    // Only the progressive layout has a calculation title, a spend limit line, a
                    // tip banner and a limit notification.
                    availableToSpendTitle = null,
                    spendLimitLineTitle = null,
                    spendLimitLineInfo = null,
                    spendLimitCrossedOut = null,
                    tipBanner = null,
                    inAppNotification = null,
                    messageType = null
                )
            }

            // The progressive layout fills the calculation title, the spend limit line with its
            // crossed-out flag, and the tip banner, none of which the other branch sets.
            DisplayMode.Progressive -> {
                val progressiveLimitsCopy = requireNonNullWithMessage(
                    availableToSpendFlowCopy.availableToSpendProgressiveCopy,
                    "availableToSpendProgressiveCopy required"
                )

                val bankBalanceHalfSheet =
                    availableToSpendFlowCopy.bankBalanceHalfsheetProgressive
                val recentTransactions =
                    availableToSpendFlowCopy.recentTransactions
                val pendingTransfers =
                    availableToSpendFlowCopy.pendingTransfers
                val progressiveLimits =
                    availableToSpendFlowCopy.progressiveLimitCopy

                // taaLinkingInfo and taaSavingsAmount are null here, mirroring how the other
                // branch nulls the progressive-only fields.
                BalanceViewState.DataAvailable(
                    title = progressiveLimitsCopy.title?.toLoansCopy(),
                    subtitle = progressiveLimitsCopy.subtitle?.toLoansCopy(),
                    availableToSpendTitle = progressiveLimitsCopy.calculationTitle?.toLoansCopy(),
                    spendLimitLineTitle = progressiveLimitsCopy.spendLimitLineItem?.title?.toLoansCopy(),
                    spendLimitLineInfo = progressiveLimitsCopy.spendLimitLineItem?.toFormattedAmount(),
                    spendLimitCrossedOut = progressiveLimitsCopy.spendLimitCrossedOut,
                    percentBankBalanceTitle = progressiveLimitsCopy.percentBankBalanceLineItem?.title?.toLoansCopy(),
                    percentBankBalanceInfo = progressiveLimitsCopy.percentBankBalanceLineItem?.toFormattedAmount(),
                    availableToSpendRecentTransactionTitle = progressiveLimitsCopy.recentTransactionsLineItem?.title?.toLoansCopy(),
                    availableToSpendRecentTransactionInfo = progressiveLimitsCopy.recentTransactionsLineItem?.toFormattedAmount(),
                    availableToSpendPendingTransferTitle = progressiveLimitsCopy.pendingTransfersLineItem?.title?.toLoansCopy(),
                    availableToSpendPendingTransferInfo = progressiveLimitsCopy.pendingTransfersLineItem?.toFormattedAmount(),
                    availableToSyroRenTitle = progressiveLimitsCopy.availableToSpendLineItem?.title?.toLoansCopy(),
                    availableToSyroRenInfo = progressiveLimitsCopy.availableToSpendLineItem?.toFormattedAmount(),
                    disclaimerBanner = progressiveLimitsCopy.disclaimer?.bodyText?.toLoansCopy(),
                    tipBanner = progressiveLimitsCopy.tipBanner?.toLoansCopy(),
                    infoTitle = progressiveLimitsCopy.subtitle?.toLoansCopy(),
                    infoBulletPoints = progressiveLimitsCopy.infoBulletPoints,
                    bankBalanceHalfSheet = bankBalanceHalfSheet?.let {
                        // The progressive half sheet never offers a cancel label, and it shows
                        // bank info only when the server sends true; an absent flag counts as
                        // false.
                        BalanceViewState.BankBalanceHalfSheet(
                            title = it.title.toLoansCopy(),
                            body = it.bodyText.toLoansCopy(),
                            subtitle = it.cta.value,
                            cancel = null,
                            showBankInfo = it.showBankInfo ?: false
                        )
                    },
                    pendingTransfer = pendingTransfers?.toCalculationDetailsState(),
                    recentTransactions = recentTransactions?.toCalculationDetailsState(),
                    progressiveLimits = progressiveLimits?.toProgressiveLimitState(),
                    inAppNotification = progressiveLimitsCopy.limitInfoNotification?.let {
                        // A notification that is present but lacks a uuid or header throws
                        // NullPointerException from the !! operators; messageType is read
                        // separately below and is null whenever no notification is sent.
                        BalanceViewState.InAppNotification(
                            uuid = it.uuid!!,
                            message = it.header!!.toLoansCopy(),
                            backgroundColor = it.theme,
                            icon = it.logo,
                            iconColor = it.logoColor,
                            dismissible = it.dismissable
                        )
                    },
                    messageType = progressiveLimitsCopy.limitInfoNotification?.messageType,
                    taaLinkingInfo = null,
                    taaSavingsAmount = null
                )
            }

            else -> throw IllegalStateException("Unknown LimitsVersion")
        }
    }

    /**
     * title is converted without a null check, unlike the other texts, and the progress state enum
     * is reduced to its name string so the view state does not depend on the network enum type.
     */
    private fun ProgressiveLimitCopy.toProgressiveLimitState() = BalanceViewState.ProgressiveLimits(
        title = this.title.toLoansCopy(),
        topText = this.topText?.toLoansCopy(),
        nextTierLimitCap = MoneyMapper.toMoneyAmount(this.nextTierLimitCap),
        maxLimitReached = this.maxLimitReached,
        totalPaymentsAmount = MoneyMapper.toMoneyAmount(this.totalPaymentsAmount),
        completedPaymentsAmount = MoneyMapper.toMoneyAmount(this.completedPaymentsAmount),
        completedPaymentsTitle = this.completedPaymentsTitle?.toLoansCopy(),
        recentTransactionsAmount = MoneyMapper.toMoneyAmount(this.recentTransactionsAmount),
        recentTransactionsTitle = this.recentTransactionsTitle?.toLoansCopy(),
        pendingTransfersAmount = MoneyMapper.toMoneyAmount(this.pendingTransfersAmount),
        pendingTransfersTitle = this.pendingTransfersTitle?.toLoansCopy(),
        bottomText = this.bottomText?.toLoansCopy(),
        paynowLimitProgressState = this.paynowLimitProgressState?.name
    )

    /**
     * A null listItems gives a null transactionList, while an empty one gives an empty ArrayList;
     * when sumValue has an amount, its currency code must also be present or the !! throws, and
     * with no amount totalAmount is null.
     */
    private fun AvailableToSpendCalculationDetails.toCalculationDetailsState(): BalanceViewState.PendingRecentTransaction =
        BalanceViewState.PendingRecentTransaction(
            title = this.title?.toLoansCopy(),
            description = this.description?.toLoansCopy(),
            transactionList = this.listItems?.mapTo(ArrayList()) {
                // The when has no else branch, so these two preview types cover every entry the
                // list can hold.
                when (it) {
                    is TransactionPreview -> {
                        // A card transaction becomes REFUND only when its feed copy's CTA type
                        // maps to PAY_NOW_REFUND, and CARD_TRANSACTION otherwise; it is always
                        // treated as outgoing, and a missing feed copy or amount throws.
                        BalanceViewState.Transaction(
                            activityType = if (it.cardTabTransactionFeedCopy?.ctaType?.cardTabActivityFeedCopyCtaType() == UserActivitiesState.ActivityStatus.PAY_NOW_REFUND)
                                UserActivitiesState.ActivityType.REFUND else UserActivitiesState.ActivityType.CARD_TRANSACTION,
                            amount = it.cardTabTransactionFeedCopy!!.amount!!,
                            currencyCode = it.currencyCode,
                            isIncoming = false,
                            createdAt = it.createdAt,
                            transactionTitle = it.cardTabTransactionFeedCopy?.title?.toLoansCopy(),
                            transactionNote = it.cardTabTransactionFeedCopy?.cta?.value,
                            transactionType = it.cardTabTransactionFeedCopy?.ctaType?.cardTabActivityFeedCopyCtaType(),
                            uuid = it.uuid
                        )
                    }

                    is ACHTransferPreview -> {
                        // The activity type is matched by uppercased enum name, so a network value
                        // with no matching ActivityType throws IllegalArgumentException. Direction
                        // comes from the preview's own amount, not the displayed feed-copy amount:
                        // for example, 40 is incoming, while 0 or -25 is outgoing.
                        BalanceViewState.Transaction(
                            activityType = UserActivitiesState.ActivityType.valueOf(
                                it.activityType.name.uppercase()
                            ),
                            amount = it.cardTabTransactionFeedCopy!!.amount!!,
                            currencyCode = it.currencyCode,
                            createdAt = it.createdAt,
                            transactionTitle = it.cardTabTransactionFeedCopy?.title?.toLoansCopy(),
                            transactionNote = it.cardTabTransactionFeedCopy?.cta?.value,
                            transactionType = it.cardTabTransactionFeedCopy?.ctaType?.cardTabActivityFeedCopyCtaType(),
                            isIncoming = it.amount > 0,
                            uuid = it.uuid
                        )
                    }
                }
            },
            totalTitle = this.sumValue?.title?.toLoansCopy(),
            totalAmount = this.sumValue?.amount?.let { createMoneyAmount(it, this.sumValue?.currencyCode!!) }
        )

    /**
     * This yields null when the line item has no amount; when an amount is present, the currency
     * code must be too, or the !! throws.
     */
    private fun CalculationListEntry.toFormattedAmount() = amount?.let { createMoneyAmount(it, currencyCode!!) }

    /**
     * This maps a network CTA type to an activity status by name, passing null through as null;
     * for example, a constant named Pay_Now_Refund maps to PAY_NOW_REFUND.
     */
    private fun CardTabActivityFeedCopy.CtaType?.cardTabActivityFeedCopyCtaType(): UserActivitiesState.ActivityStatus? {
        if (this == null) return null
        // valueOf throws IllegalArgumentException when the uppercased name has no matching
        // ActivityStatus, so every CTA type the server sends needs a counterpart.
        return UserActivitiesState.ActivityStatus.valueOf(this.name.uppercase())
    }
}
