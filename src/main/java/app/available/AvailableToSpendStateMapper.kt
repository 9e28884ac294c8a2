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
 * Maps the available-to-spend flow copy into balance view state, choosing the layout by limits
 * version.
 */
class AvailableToSpendStateMapper : AvailableToSpendFlowMapper {

    /**
     * Each branch requires its own copy object, and a missing one stops the mapping before any
     * state is built.
     */
    override fun mapToDisplay(
        availableToSpendFlowCopy: AvailableToSpendFlowCopy
    ): BalanceViewState.DataAvailable {
        // A limitsVersion that is null or matches no DisplayMode name falls to the else branch and
        // throws IllegalStateException; for example "progressive" or "PROGRESSIVE" both select
        // Progressive.
        val limitsVersion = availableToSpendFlowCopy.limitsVersion
        // The limits version is matched case-insensitively against the display mode names
        return when (DisplayMode.values().firstOrNull { it.name.equals(limitsVersion, ignoreCase = true) }) {
            // Static and Taa share one mapping built from availableToSpendCopy, and only this
            // branch sets taaSavingsAmount and taaLinkingInfo.
            DisplayMode.Static, DisplayMode.Taa -> {
                val availableToSpendCopy = requireNonNullWithMessage(
                    availableToSpendFlowCopy.availableToSpendCopy,
                    "availableToSpendCopy required"
                )

                val taaSavingsAmount = availableToSpendFlowCopy.taaSavingsAmount
                val bankBalanceHalfSheet =
                    availableToSpendFlowCopy.bankBalanceHalfsheet
                // Recent transactions, pending transfers and progressive limits come from the same
                // top-level fields in both branches.
                val recentTransactions =
                    availableToSpendFlowCopy.recentTransactions
                val pendingTransfers =
                    availableToSpendFlowCopy.pendingTransfers
                val progressiveLimits =
                    availableToSpendFlowCopy.progressiveLimitCopy

                BalanceViewState.DataAvailable(
                    title = availableToSpendCopy.title?.toLoansCopy(),
                    subtitle = availableToSpendCopy.subtitle?.toLoansCopy(),
                    debitLimitTitle = availableToSpendCopy.debitLimitLineItem?.title?.toLoansCopy(),
                    debitLimitAmount = availableToSpendCopy.debitLimitLineItem?.toFormattedAmount(),
                    recentTransactionsTitle = availableToSpendCopy.recentTransactionsLineItem?.title?.toLoansCopy(),
                    recentTransactionsAmount = availableToSpendCopy.recentTransactionsLineItem?.toFormattedAmount(),
                    pendingTransfersTitle = availableToSpendCopy.pendingTransfersLineItem?.title?.toLoansCopy(),
                    pendingTransfersAmount = availableToSpendCopy.pendingTransfersLineItem?.toFormattedAmount(),
                    availableToSpendTitle = availableToSpendCopy.availableToSpendLineItem?.title?.toLoansCopy(),
                    totalAvailableAmount = availableToSpendCopy.availableToSpendLineItem?.toFormattedAmount(),
                    disclaimer = availableToSpendCopy.disclaimer?.bodyText?.toLoansCopy(),
                    subTitle2 = availableToSpendCopy.subtitle?.toLoansCopy(),
                    infoBulletPoints = availableToSpendCopy.infoBulletPoints,
                    bankBalanceHalfSheet = bankBalanceHalfSheet?.let {
                        // Arguments are positional, so their order must follow the constructor;
                        // the trailing false is fixed, unlike the progressive branch, which reads
                        // showBankInfo.
                        BalanceViewState.BankBalanceHalfSheet(
                            it.title.toLoansCopy(),
                            it.bodyText.toLoansCopy(),
                            it.cta.value,
                            it.cancel?.value,
                            false
                        )
                    },
                    pendingTransfers = pendingTransfers?.toCalculationDetailsState(),
                    recentTransactions = recentTransactions?.toCalculationDetailsState(),
                    progressiveLimits = progressiveLimits?.toProgressiveLimitState(),
                    taaLinkingInfo = availableToSpendCopy.taaLinkingInfo,
                    taaSavingsAmount = taaSavingsAmount?.toMoneyAmount()
                )
            }

            // Progressive reads its own copy and half sheet, and fills the debit limit fields from
            // percentBankBalanceLineItem.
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

                BalanceViewState.DataAvailable(
                    title = progressiveLimitsCopy.title?.toLoansCopy(),
                    subtitle = progressiveLimitsCopy.subtitle?.toLoansCopy(),
                    calculationTitle = progressiveLimitsCopy.calculationTitle?.toLoansCopy(),
                    spendLimitTitle = progressiveLimitsCopy.spendLimitLineItem?.title?.toLoansCopy(),
                    spendLimitAmount = progressiveLimitsCopy.spendLimitLineItem?.toFormattedAmount(),
                    spendLimitCrossedOut = progressiveLimitsCopy.spendLimitCrossedOut,
                    debitLimitTitle = progressiveLimitsCopy.percentBankBalanceLineItem?.title?.toLoansCopy(),
                    debitLimitAmount = progressiveLimitsCopy.percentBankBalanceLineItem?.toFormattedAmount(),
                    recentTransactionsTitle = progressiveLimitsCopy.recentTransactionsLineItem?.title?.toLoansCopy(),
                    recentTransactionsAmount = progressiveLimitsCopy.recentTransactionsLineItem?.toFormattedAmount(),
                    pendingTransfersTitle = progressiveLimitsCopy.pendingTransfersLineItem?.title?.toLoansCopy(),
                    pendingTransfersAmount = progressiveLimitsCopy.pendingTransfersLineItem?.toFormattedAmount(),
                    availableToSpendTitle = progressiveLimitsCopy.availableToSpendLineItem?.title?.toLoansCopy(),
                    totalAvailableAmount = progressiveLimitsCopy.availableToSpendLineItem?.toFormattedAmount(),
                    disclaimer = progressiveLimitsCopy.disclaimer?.bodyText?.toLoansCopy(),
                    tipBanner = progressiveLimitsCopy.tipBanner?.toLoansCopy(),
                    subTitle2 = progressiveLimitsCopy.subtitle?.toLoansCopy(),
                    infoBulletPoints = progressiveLimitsCopy.infoBulletPoints,
                    bankBalanceHalfSheet = bankBalanceHalfSheet?.let {
                        // A null showBankInfo counts as false, and no cancel text is passed here.
                        BalanceViewState.BankBalanceHalfSheet(
                            title = it.title.toLoansCopy(),
                            subTitle = it.bodyText.toLoansCopy(),
                            sendText = it.cta.value,
                            showBankInfoHalfSheet = it.showBankInfo ?: false
                        )
                    },
                    pendingTransfers = pendingTransfers?.toCalculationDetailsState(),
                    recentTransactions = recentTransactions?.toCalculationDetailsState(),
                    progressiveLimits = progressiveLimits?.toProgressiveLimitState(),
                    notification = progressiveLimitsCopy.limitInfoNotification?.let {
                        // uuid and header are force-unwrapped, so a notification missing either
                        // throws NullPointerException and fails the whole mapping, not just the
                        // notification.
                        BalanceViewState.InAppNotification2(
                            uuid = it.uuid!!,
                            header = it.header!!.toLoansCopy(),
                            theme = it.theme,
                            logo = it.logo,
                            logoColor = it.logoColor,
                            dismissable = it.dismissable
                        )
                    },
                    notificationMessageType = progressiveLimitsCopy.limitInfoNotification?.messageType
                )
            }

            else -> throw IllegalStateException("Unknown LimitsVersion")
        }
    }

    /**
     * title and nextTierLimitCap are read without null checks, while every other field is
     * optional; the progress state is passed on as its enum name string.
     */
    private fun ProgressiveLimitCopy.toProgressiveLimitState() = BalanceViewState.ProgressiveLimits(
        title = this.title.toLoansCopy(),
        subTitle = this.topText?.toLoansCopy(),
        nextTierLimitCap = this.nextTierLimitCap.toMoneyAmount(),
        maxTierLimitReached = this.maxLimitReached,
        paynowLimitTotalAmount = this.totalPaymentsAmount?.toMoneyAmount(),
        paynowLimitCompletedAmount = this.completedPaymentsAmount?.toMoneyAmount(),
        paynowLimitCompletedDescription = this.completedPaymentsTitle?.toLoansCopy(),
        recentTransactionsAmount = this.recentTransactionsAmount?.toMoneyAmount(),
        recentTransactionsDescription = this.recentTransactionsTitle?.toLoansCopy(),
        pendingTransfersAmount = this.pendingTransfersAmount?.toMoneyAmount(),
        pendingTransfersDescription = this.pendingTransfersTitle?.toLoansCopy(),
        bottomText = this.bottomText?.toLoansCopy(),
        paynowLimitProgressStatus = this.paynowLimitProgressState?.name
    )

    /**
     * A null listItems gives null transactions rather than an empty list. sumAmount force-unwraps
     * the currency code only when an amount is present, so an amount without a currency throws.
     */
    private fun AvailableToSpendCalculationDetails.toCalculationDetailsState(): BalanceViewState.PendingRecentTransaction =
        BalanceViewState.PendingRecentTransaction(
            title = this.title?.toLoansCopy(),
            summary = this.description?.toLoansCopy(),
            transactions = this.listItems?.map {
                when (it) {
                    is TransactionPreview -> {
                        // Card transactions are always outgoing; they become REFUND only when the
                        // CTA type maps to PAY_NOW_REFUND. displayAmount force-unwraps the feed
                        // copy and its amount, so a preview lacking either throws.
                        BalanceViewState.Transaction(
                            activityType = if (it.cardTabTransactionFeedCopy?.ctaType?.cardTabActivityFeedCopyCtaType() == UserActivitiesState.ActivityStatus.PAY_NOW_REFUND)
                                UserActivitiesState.ActivityType.REFUND else UserActivitiesState.ActivityType.CARD_TRANSACTION,
                            displayAmount = it.cardTabTransactionFeedCopy!!.amount!!,
                            currencyCode = it.currencyCode,
                            isIncoming = false,
                            createdAt = it.createdAt,
                            title = it.cardTabTransactionFeedCopy?.title?.toLoansCopy(),
                            ctaText = it.cardTabTransactionFeedCopy?.cta?.value,
                            status = it.cardTabTransactionFeedCopy?.ctaType?.cardTabActivityFeedCopyCtaType(),
                            uuid = it.uuid
                        )
                    }

                    is ACHTransferPreview -> {
                        // The ACH activity type name is uppercased and looked up with valueOf, so
                        // a name with no ActivityType counterpart throws IllegalArgumentException.
                        // isIncoming holds only for a strictly positive amount: 500 is incoming,
                        // while 0 and -500 are not.
                        BalanceViewState.Transaction(
                            activityType = UserActivitiesState.ActivityType.valueOf(
                                it.activityType.name.uppercase()
                            ),
                            displayAmount = it.cardTabTransactionFeedCopy!!.amount!!,
                            currencyCode = it.currencyCode,
                            createdAt = it.createdAt,
                            title = it.cardTabTransactionFeedCopy?.title?.toLoansCopy(),
                            ctaText = it.cardTabTransactionFeedCopy?.cta?.value,
                            status = it.cardTabTransactionFeedCopy?.ctaType?.cardTabActivityFeedCopyCtaType(),
                            isIncoming = it.amount > 0,
                            uuid = it.uuid
                        )
                    }
                }
            },
            sum = this.sumValue?.title?.toLoansCopy(),
            sumAmount = this.sumValue?.amount?.let { createMoneyAmount(it, this.sumValue?.currencyCode!!) }
        )

    /**
     * A null amount yields null without checking currencyCode; an amount with a null currencyCode
     * throws NullPointerException.
     */
    private fun CalculationListEntry.toFormattedAmount() = amount?.let { createMoneyAmount(it, currencyCode!!) }

    /**
     * A null CTA type maps to null; otherwise the uppercased name must match an ActivityStatus
     * constant or valueOf throws IllegalArgumentException.
     */
    private fun CardTabActivityFeedCopy.CtaType?.cardTabActivityFeedCopyCtaType(): UserActivitiesState.ActivityStatus? {
        if (this == null) return null
        return UserActivitiesState.ActivityStatus.valueOf(this.name.uppercase())
    }
}
