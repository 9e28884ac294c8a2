/*
 * Drives the amount-entry page of a deposit or transfer-out flow; the metadata variant chooses the
 * title, quick amounts, balance subtitle and limits. init builds the page state into Compose
 * state. Each keypad press or quick-amount tap goes through setAmount, which stores the amount and
 * then validateAmount recomputes the button state and error text against the flow's limits. The
 * frequency state (recurring schedule) is kept apart from the page state and is changed only while
 * it is Loaded. On Continue the amount, flow type, metadata and frequency state become a form path
 * that is appended through pageContainer, which must be assigned before back or continue events
 * arrive.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawCopy
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawMetadata
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawStateModel
import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyState
import com.eldarix.savings.v2.shared.models.Amount

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

import app.amount.AmountFormatter
import app.depositwithdraw.DepositWithdrawAmountPageState
import app.depositwithdraw.FrequencySheetState
import analytics.CombinedAnalyticsTracker
import depositwithdraw.DepositWithdrawApi
import app.savings9.SavingsEvents
import keyboard.KeyboardKey
import savings.depositwithdraw.DepositWithdrawFormPathProvider
import app.resources.savings.StringIds
import events.UiEventHandler

import java.util.Locale
import java.text.SimpleDateFormat
import java.util.Calendar
import io.reactivex.rxjava3.core.Single
import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyItems
import app.affirm.ui.formatOrdinalDay
import app.savings.depositwithdraw.DepositWithdrawFormPathParams
import app.savings.depositwithdraw.SavingsFlowType
import navigation3.NavigationMode

class DepositWithdrawAmountViewModel(
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    val relay: UiEventHandler<DepositWithdrawAmountEvent>,
    private val initialAmount: Amount,
    initialFrequencyState: FrequencyState,
    private val depositWithdrawMetadata: DepositWithdrawMetadata,
    private val numberFormatter: AmountFormatter,
    private val depositWithdrawFormPathProvider: DepositWithdrawFormPathProvider,
    private val trackingGateway: CombinedAnalyticsTracker,
    private val depositWithdrawUseCase: DepositWithdrawApi,
    val context: Context,
    val locale: Locale
) {
    val disposables = CompositeDisposable()
    /**
     * Both BackClick and ContinueClick read this field, so it must be set before either event is
     * handled, or the lateinit access throws.
     */
    lateinit var pageContainer: DepositWithdrawAmountPageContainer
    /**
     * Observed by Compose and starts as Empty; init replaces it with the initial state only for
     * deposits, so a transfer-out flow stays Empty unless updateFrequencyState sets it, and the
     * Select* events ignore it until then.
     */
    var frequencyState: FrequencyState by mutableStateOf<FrequencyState>(FrequencyState.Empty)
    /**
     * Assigned only at the end of init; uiState, amount and validateAmount all read it, so none of
     * them may run before init completes.
     */
    private lateinit var _uiState: MutableState<DepositWithdrawAmountPageState>
    val uiState
        get() = _uiState.value

    val metadata: DepositWithdrawMetadata get() = depositWithdrawMetadata

    val amount: Amount get() = uiState.amount

    /**
     * Called after every amount change; it reads the current amount and writes a new page state
     * with a fresh isCtaEnabled and errorText, sending every failing check to analytics.
     */
    fun validateAmount() {
        when (val metadata = depositWithdrawMetadata) {
            is DepositWithdrawMetadata.Deposit -> {
                val depositLimits =
                    metadata.metadata.transactionLimits.deposit
                // Deposits have a minimum, so a zero amount is below it and disables the button;
                // with a 100-cent minimum, an amount of 50 cents sets this flag and shows the
                // minimum's message.
                val hasInsufficientDepositAmount = uiState.amount.amountInCents < depositLimits.minPerTransaction.amountInCents

                val hasExceededDailyDepositLimit =
                    uiState.amount.amountInCents > depositLimits.dailyRemaining.amountInCents
                val hasExceededIndividualDepositLimit =
                    uiState.amount.amountInCents > depositLimits.maxPerTransaction.amountInCents

                // With a daily remaining amount of 50000 cents and a per-transaction maximum of
                // 100000, an amount of 60000 fails only the daily check: the button is disabled
                // and the daily message is shown.
                val isCtaEnabled = !(hasInsufficientDepositAmount || hasExceededDailyDepositLimit || hasExceededIndividualDepositLimit)

                // The last failing check decides which error is shown.
                val errorMessage = if (hasExceededIndividualDepositLimit) {
                    depositLimits.maxPerTransaction.errorMessage
                } else if (hasExceededDailyDepositLimit) {
                    depositLimits.dailyRemaining.errorMessage
                } else if (hasInsufficientDepositAmount) {
                    depositLimits.minPerTransaction.errorMessage
                } else {
                    null
                }

                // Every failing check is tracked.
                if (hasInsufficientDepositAmount) {
                    trackingGateway.trackPage(SavingsEvents.savingsAddMoneyAmountErrorAmountTooLow, SavingsEvents.savingsAddMoneyAmountPage)
                }
                if (hasExceededDailyDepositLimit) {
                    trackingGateway.trackPage(SavingsEvents.savingsAddMoneyAmountErrorExceedingDailyDepositLimit, SavingsEvents.savingsAddMoneyAmountPage)
                }
                if (hasExceededIndividualDepositLimit) {
                    trackingGateway.trackPage(SavingsEvents.savingsAddMoneyAmountErrorExceedingIndividualDepositLimit, SavingsEvents.savingsAddMoneyAmountPage)
                }
                // copy keeps the amount and title and replaces only the button state and error
                // text.
                _uiState.value = uiState.copy(
                    isCtaEnabled = isCtaEnabled,
                    errorText = errorMessage
                )
            }

            is DepositWithdrawMetadata.TransferOut -> {
                val transferOutLimits =
                    metadata.metadata.transactionLimits.transferOut
                // Here "insufficient" means the amount is greater than the available balance, not
                // that it is below a minimum.
                val hasInsufficientTransferOutAmount =
                    uiState.amount.amountInCents > transferOutLimits.availableBalance.amountInCents
                val hasExceededDailyTransferOutLimit =
                    uiState.amount.amountInCents > transferOutLimits.dailyRemaining.amountInCents
                val hasExceededIndividualTransferOutLimit =
                    uiState.amount.amountInCents > transferOutLimits.maxPerTransaction.amountInCents

                // Transfer-out has no minimum limit, so an amount of zero or less is blocked here
                // instead; it disables the button but sets no error text.
                val isCtaEnabled = !(
                        hasInsufficientTransferOutAmount || hasExceededDailyTransferOutLimit
                                || hasExceededIndividualTransferOutLimit || uiState.amount.amountInCents <= 0)

                // The last failing check decides which error is shown.
                val errorMessage = if (hasExceededIndividualTransferOutLimit) {
                    // Precedence runs per-transaction first, then daily, then balance: an amount
                    // of 300 against a balance of 200, a daily remaining amount of 250 and a
                    // maximum of 1000 shows the daily message, while both failures are tracked.
                    transferOutLimits.maxPerTransaction.errorMessage
                } else if (hasExceededDailyTransferOutLimit) {
                    transferOutLimits.dailyRemaining.errorMessage
                } else if (hasInsufficientTransferOutAmount) {
                    transferOutLimits.availableBalance.errorMessage
                } else {
                    null
                }

                // Every failing check is tracked.
                if (hasInsufficientTransferOutAmount) {
                    trackingGateway.trackPage(SavingsEvents.savingsTransferOutAmountErrorAmountExceedingBalance, SavingsEvents.savingsTransferOutAmountPage)
                }
                if (hasExceededDailyTransferOutLimit) {
                    trackingGateway.trackPage(SavingsEvents.savingsTransferOutAmountErrorExceedingDailyTransferOutLimit, SavingsEvents.savingsTransferOutAmountPage)
                }
                if (hasExceededIndividualTransferOutLimit) {
                    trackingGateway.trackPage(SavingsEvents.savingsTransferOutAmountErrorExceedingIndividualTransferOutLimit, SavingsEvents.savingsTransferOutAmountPage)
                }
                _uiState.value = uiState.copy(
                    isCtaEnabled = isCtaEnabled,
                    errorText = errorMessage
                )
            }
        }
    }

    /**
     * Builds the starting page state from the flow variant and wraps it in Compose state; no
     * validation runs yet, so the button and error text keep the state class's defaults until the
     * first amount change.
     */
    init {
        val state = when (val metadata = depositWithdrawMetadata) {
            is DepositWithdrawMetadata.Deposit -> {
                val depositMetadata = metadata.metadata
                // Only deposits take the caller's initial frequency state; the transfer-out branch
                // leaves it Empty.
                frequencyState = initialFrequencyState
                val title =
                    context.getString(StringIds.savings_scheduled_transfers_deposit_to_savings_affirm_money)
                val model = DepositWithdrawStateModel.DepositWithdrawModel(
                    depositMetadata.quickAmountOptions.deposit.map {
                        DepositWithdrawStateModel.QuickAmountOption(
                            it.display,
                            it.valueInCents
                        )
                    },
                )
                DepositWithdrawAmountPageState(
                    title = title,
                    data = model,
                    balanceSubtitle = null,
                    amount = initialAmount
                )
            }

            is DepositWithdrawMetadata.TransferOut -> {
                val transferOutMetadata = metadata.metadata
                val title =
                    context.getString(StringIds.savings_scheduled_transfers_transfer_out_of_savings_affirm_money)
                // Transfer-out offers no quick amounts and shows the balance subtitle instead.
                val model = DepositWithdrawStateModel.DepositWithdrawModel(
                    emptyList(),
                )
                DepositWithdrawAmountPageState(
                    title = title,
                    data = model,
                    balanceSubtitle = DepositWithdrawCopy(
                        transferOutMetadata.balanceSubtitle.value,
                        transferOutMetadata.balanceSubtitle.format
                    ),
                    amount = initialAmount
                )
            }
        }
        _uiState = mutableStateOf(state)
    }

    /** Page of the tracking events: the add-money or the transfer-out amount page. */
    private val trackingPage get() = when (depositWithdrawMetadata) {
        is DepositWithdrawMetadata.Deposit -> SavingsEvents.savingsAddMoneyAmountPage
        is DepositWithdrawMetadata.TransferOut -> SavingsEvents.savingsTransferOutAmountPage
    }

    /**
     * Replaces the frequency state as given, with no check of its variant.
     */
    fun updateFrequencyState(state: FrequencyState) {
        frequencyState = state
    }

    /**
     * The deposit form's frequencies as the amount page's frequency state: the supported
     * frequencies, the first one selected with its first value (a one-time transfer today, a
     * monthly one the 1st, when it has none).
     */
    fun loadFrequencyState(): Single<FrequencyState> = depositWithdrawUseCase.getDepositWithdrawForm().map { formModel ->
        val items = FrequencyItems(formModel.frequencies.filter { item ->
            DepositWithdrawFormModel.SupportedFrequency.entries.any { it.key == item.key }
        })
        // Only frequencies whose key matches a SupportedFrequency entry are kept, and the first
        // survivor becomes the selection, so the form must return at least one supported frequency
        // or this indexing throws.
        val first = items.frequencyItems[0]
        FrequencyState.Loaded(
            formModel.frequencyPill, items, first,
            context.getString(StringIds.savings_scheduled_transfers_details_frequency),
            context.getString(StringIds.savings_scheduled_transfers_details_transfer_scheduled),
            first.values.firstOrNull() ?: defaultSchedule(first),
        )
    }

    /**
     * Supplies a schedule for a frequency that has no values: ONE_TIME gets "today" with the
     * current date formatted as yyyy-MM-dd, MONTHLY gets the ordinal of day 1 with the value "1",
     * and any other key yields null.
     */
    private fun defaultSchedule(item: DepositWithdrawFormModel.FrequencyItem) = when (item.key) {
        DepositWithdrawFormModel.SupportedFrequency.ONE_TIME.key -> DepositWithdrawFormModel.FrequencyItemValuesItem(
            context.getString(StringIds.savings_today),
            SimpleDateFormat("yyyy-MM-dd", locale).format(Calendar.getInstance().time),
        )
        DepositWithdrawFormModel.SupportedFrequency.MONTHLY.key ->
            DepositWithdrawFormModel.FrequencyItemValuesItem(formatOrdinalDay(1, context), "1")
        else -> null
    }

    /**
     * The amount is stored before validation because validateAmount reads it back from uiState.
     */
    private fun setAmount(amount: Amount) {
        _uiState.value = uiState.copy(amount = amount)
        validateAmount()
    }

    /** Handles the events the amount page's screen and bottom sheet send through the relay. */
    fun onScreenEvent(event: DepositWithdrawAmountEvent) {
        // Only the amount events change the page state; the Select* events change only the
        // frequency state, and the rest navigate or track.
        when (event) {
            is DepositWithdrawAmountEvent.QuickAmountClick -> {
                trackingGateway.trackInteraction(SavingsEvents.quickAmountChosen, trackingPage)
                // The option's value is in cents and is divided by 100.0, so 2500 becomes 25.0,
                // with the option's display text kept as is.
                setAmount(Amount(event.option.display, event.option.value / 100.0))
            }
            // Closes the whole flow through pageContainer rather than stepping back one page.
            DepositWithdrawAmountEvent.BackClick -> pageContainer.flowNavigation.dismiss(pageContainer.context)
            DepositWithdrawAmountEvent.ContinueClick -> {
                // The flow type is derived from the metadata variant rather than stored, so it
                // always matches the limits that validateAmount used.
                val flow = when (depositWithdrawMetadata) {
                    is DepositWithdrawMetadata.Deposit -> SavingsFlowType.DEPOSIT
                    is DepositWithdrawMetadata.TransferOut -> SavingsFlowType.TRANSFER_OUT
                }
                // Only deposits record a submitted-amount event; transfer-out continues without
                // tracking.
                if (flow == SavingsFlowType.DEPOSIT) {
                    trackingGateway.trackInteraction(SavingsEvents.depositAmountSubmitted, trackingPage)
                }
                // Passes the current amount, flow, metadata and frequency state to the form page,
                // which is appended on top of this one.
                pageContainer.navigateWithUpdate(
                    depositWithdrawFormPathProvider.createFormPath(
                        DepositWithdrawFormPathParams(uiState.amount, flow, depositWithdrawMetadata, frequencyState)
                    ),
                    NavigationMode.APPEND,
                )
            }
            is DepositWithdrawAmountEvent.KeyboardButtonClick ->
                setAmount(numberFormatter.pressButton(uiState.amount, event.keyboardButton))
            // Only tracks the tap; the frequency state is left unchanged.
            DepositWithdrawAmountEvent.FrequencyCtaClick ->
                trackingGateway.trackInteraction(SavingsEvents.makeThisRecurringDeposit, trackingPage)
            is DepositWithdrawAmountEvent.BottomSheetShown -> trackingGateway.trackInteraction(
                when (event.bottomSheetContent) {
                    is FrequencySheetState.FrequencyItemSelectionSheet -> SavingsEvents.savingsTransferMoneyFrequencyWeeklyDatePicker
                    FrequencySheetState.MonthDateSelectionSheet -> SavingsEvents.savingsTransferMoneyFrequencyMonthlyDatePicker
                    FrequencySheetState.FrequencySelectionSheet -> SavingsEvents.savingsTransferMoneyFrequencyMenu
                },
                trackingPage,
            )
            is DepositWithdrawAmountEvent.SelectFrequency -> {
                // Selection events are ignored unless frequencies have loaded, so an Empty state
                // cannot be turned into a partial selection.
                val state = frequencyState as? FrequencyState.Loaded ?: return
                val item = event.frequencyItem
                // Changing the frequency also resets the schedule to that frequency's first value,
                // or to defaultSchedule when it has none, so a stale weekly value never stays
                // attached to a monthly choice.
                frequencyState = state.copy(
                    selectedFrequency = item,
                    selectedTransferSchedule = item.values.firstOrNull() ?: defaultSchedule(item),
                )
            }
            is DepositWithdrawAmountEvent.SelectFrequencyValuesItem -> {
                val state = frequencyState as? FrequencyState.Loaded ?: return
                frequencyState = state.copy(selectedTransferSchedule = event.frequencyItemValuesItem)
            }
            is DepositWithdrawAmountEvent.SelectDate -> {
                // A picked day becomes a schedule whose label is its ordinal and whose value is
                // the plain number, so 15 is stored with the value "15".
                val state = frequencyState as? FrequencyState.Loaded ?: return
                frequencyState = state.copy(
                    selectedTransferSchedule = DepositWithdrawFormModel.FrequencyItemValuesItem(
                        formatOrdinalDay(event.date, context), event.date.toString()
                    )
                )
            }
        }
    }

    /**
     * Events the amount screen and its bottom sheets send through the relay and that onScreenEvent
     * handles; each variant carries only the input it needs.
     */
    sealed class DepositWithdrawAmountEvent {
        data class QuickAmountClick(val option: DepositWithdrawStateModel.QuickAmountOption) :
            DepositWithdrawAmountEvent()

        data object BackClick : DepositWithdrawAmountEvent()
        data object ContinueClick : DepositWithdrawAmountEvent()
        data class KeyboardButtonClick(val keyboardButton: KeyboardKey) :
            DepositWithdrawAmountEvent()

        data object FrequencyCtaClick : DepositWithdrawAmountEvent()
        data class BottomSheetShown(val bottomSheetContent: FrequencySheetState) :
            DepositWithdrawAmountEvent()

        data class SelectFrequency(val frequencyItem: DepositWithdrawFormModel.FrequencyItem) : DepositWithdrawAmountEvent()
        data class SelectFrequencyValuesItem(val frequencyItemValuesItem: DepositWithdrawFormModel.FrequencyItemValuesItem) :
            DepositWithdrawAmountEvent()

        /**
         * Holds the picked day as a number, which SelectDate handling turns into an ordinal label.
         */
        data class SelectDate(val date: Int) : DepositWithdrawAmountEvent()
    }

    /**
     * Lets callers build a view model with a given event relay, flow metadata, starting amount and
     * frequency state; the remaining dependencies come from the implementation.
     */
    interface DepositWithdrawAmountViewModelFactory {
        fun create(
            uiEventHandler: UiEventHandler<DepositWithdrawAmountEvent>,
            depositWithdrawMetadata: DepositWithdrawMetadata,
            initialAmount: Amount,
            state: FrequencyState
        ): DepositWithdrawAmountViewModel
    }
}
