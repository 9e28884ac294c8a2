/*
 * Turns transfer-flow states into PageState values for the screens. createFlow maps a
 * schedule-payment result to a success page or a failure page. createFlowWithCallbacks maps the
 * outstanding-balance state to a loaded page, formatting amounts and activity dates, then adds the
 * bank logo and account mask when the bank-info call succeeded. Both error branches go through
 * createErrorState, so every failure page shares the same icon and copy and differs only in its
 * FailureType. createFlowWithCallbacks stores the formatter and locale in lateinit fields before
 * it builds any state.
 */
package app.oblavia.flow

import android.app.Application
import app.money.MoneyFormatter
import app.input2.LocaleProvider
import app.network.result.ApiResult
import app.copy.mapping.formatAmount
import app.resources4.DrawableResources
import app.pelvofen.envelope2.StringResIds
import app.transfer.state.ConfirmTransferState
import app.transfer.state.TransferState
import com.eldarix.pelvofen.network.userv1.BankInfoResponse
import com.eldarix.network.response.ErrorResponse
import datetime.formatDate
import transfer.pagestate.PageState
import transfer.pagestate.PageState.FailedState.FailureType
import java.util.Locale

class NsfTransferPageStateMapper(
    private val application: Application,
) : OblaViaFlowFactory {
    /**
     * Set only by createFlowWithCallbacks; reading either field before that method has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var moneyFormatter: MoneyFormatter
    private lateinit var locale: Locale

    /**
     * The when has no else branch, so each ConfirmTransferState subtype must map here; the confirm
     * state's cta becomes the success page's descriptionNote.
     */
    override fun createFlow(schedulePayment: ConfirmTransferState): PageState =
        when (schedulePayment) {
            is ConfirmTransferState.DataAvailable ->
                PageState.SchedulePaymentSuccess(
                    icon = DrawableResources.icon_circle_checkmark,
                    title = schedulePayment.title,
                    processTitle = schedulePayment.processTitle,
                    bullet1 = schedulePayment.bullet1,
                    bullet2 = schedulePayment.bullet2,
                    description = schedulePayment.description,
                    descriptionNote = schedulePayment.cta,
                )
            is ConfirmTransferState.DataLoadError -> createErrorState(FailureType.SCHEDULE_PAYMENT_FAILED)
        }

    override fun createFlowWithCallbacks(
        outstandingBalance: TransferState,
        moneyFormatter: MoneyFormatter,
        localeResolver: LocaleProvider,
        bankInfo: ApiResult<BankInfoResponse, ErrorResponse>,
    ): PageState {
        // Stored first because the date formatting below reads the locale field; dates render as
        // abbreviated month, two-digit day and four-digit year in that locale.
        this.moneyFormatter = moneyFormatter
        this.locale = localeResolver.getLocale()

        return when (outstandingBalance) {
            is TransferState.DataAvailable -> {
                // Declared var so it can be replaced by a copy carrying bank info. Bank fields
                // start null and the dialog starts hidden. A null startTransferData,
                // confirmTransferData or activityItems list stays null rather than becoming empty.
                var state = PageState.LoadedState(
                    startTransferData = outstandingBalance.startTransferData?.let { startTransferData ->
                        PageState.LoadedState.StartTransferData(
                            title = startTransferData.title,
                            description = startTransferData.description,
                            outstandingBalanceTitle = startTransferData.outstandingBalanceTitle,
                            outstandingBalanceValue = startTransferData.outstandingBalanceValue.formatAmount(moneyFormatter, false),
                            activitiesTitle = startTransferData.activitiesTitle,
                            activityItems = startTransferData.activityItems?.map { activityItem ->
                                PageState.LoadedState.StartTransferData.ActivityItem(
                                    title = activityItem.title,
                                    displayAmount = activityItem.amount.formatAmount(moneyFormatter, false),
                                    displayDate = activityItem.date?.formatDate(
                                        format = "MMM dd, yyyy",
                                        locale = locale,
                                    )
                                )
                            }?.toList(),
                            pendingDescription = startTransferData.pendingDescription,
                            pendingDescriptionNote = startTransferData.cta,
                        )
                    },
                    confirmTransferData = outstandingBalance.confirmTransferData?.let { confirmTransferData ->
                        PageState.LoadedState.ConfirmTransferData(
                            title = confirmTransferData.title,
                            linkedAccountTitle = confirmTransferData.linkedAccountTitle,
                            linkedAccountOption = confirmTransferData.linkedAccountOption,
                            description = confirmTransferData.description,
                            descriptionNote = confirmTransferData.cta,
                            bankInfoLogo = null,
                            bankInfoAccount = null,
                        )
                    },
                    showConfirmDialog = false,
                )
                // Only a success response adds bank details; any other ApiResult leaves the logo
                // and mask null. A null body or userBankInfo also yields null values.
                if (bankInfo is ApiResult.SuccessResponse && state is PageState.LoadedState) {
                    val bankLogo = bankInfo.body?.userBankInfo?.logo
                    val mask = bankInfo.body?.userBankInfo?.mask

                    // If confirmTransferData is null, the safe call keeps it null, so no bank
                    // details are shown.
                    state = state.copy(
                        confirmTransferData = state.confirmTransferData?.copy(
                            bankInfoLogo = bankLogo,
                            bankInfoAccount = mask,
                        )
                    )
                }
                state
            }
            is TransferState.DataLoadError -> createErrorState(FailureType.GET_OUTSTANDING_BALANCE_FAILED)
        }
    }

    /**
     * Failure copy comes from Application string resources, and the failure type is passed through
     * unchanged.
     */
    fun createErrorState(failureType: FailureType): PageState.FailedState =
        PageState.FailedState(
            icon = DrawableResources.icon_warning,
            title = application.getString(StringResIds.nsf_transfer_failed_title),
            description = application.getString(StringResIds.nsf_transfer_failed_description),
            descriptionDetail = application.getString(StringResIds.nsf_transfer_failed_cta),
            failedState = failureType,
        )
}
