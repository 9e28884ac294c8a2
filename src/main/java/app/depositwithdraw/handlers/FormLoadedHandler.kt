/*
 * Turns a loaded form model and instrument list into the initial Loaded page state on the
 * presenter. It filters frequencies to the supported ones, picks the starting instrument from the
 * instrument state key, and chooses the first transfer schedule. It also derives labels from the
 * flow and the path metadata. After that state is written, any frequency selection carried in the
 * path params overrides the derived defaults. The state must be set before that override, which
 * casts pageState to Loaded.
 */
package app.depositwithdraw.handlers

import app.affirm.ui.formatOrdinalDay
import app.resources.savings.StringIds
import app.savings.depositwithdraw.SavingsFlowType
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawCopy
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel.FrequencyItemValuesItem
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel.SupportedFrequency
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormPageState
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawMetadata
import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyItems
import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyState
import com.eldarix.savings.v2.api.models.depositwithdraw.InstrumentState
import com.eldarix.savings.v2.api.models.depositwithdraw.Instruments
import com.eldarix.savings.v2.api.models.depositwithdraw.InstrumentsModel
import com.eldarix.savings.v2.api.models.depositwithdraw.SelectedInstrument
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class FormLoadedHandler(
  private val viewModel: DepositWithdrawFormPresenter,
  private val allowNoEligible: Boolean,
) : (Pair<DepositWithdrawFormModel, InstrumentsModel>) -> Unit {
  override fun invoke(data: Pair<DepositWithdrawFormModel, InstrumentsModel>) = with(viewModel) {
    var (form, instruments) = data
    val flow = formPathParams.flow
    val metadata = formPathParams.depositWithdrawMetadata
    val amount = formPathParams.amount
    // Keeps only frequencies whose key matches a SupportedFrequency entry's key, so a frequency
    // with an unknown key is dropped before reaching the page.
    val supportedFrequency = form.frequencies.filter { frequency ->
      DepositWithdrawFormModel.SupportedFrequency.entries.toTypedArray().find { supportedFrequency -> frequency.key == supportedFrequency.key } != null
    }
    val frequencyItems = FrequencyItems(supportedFrequency)
    // A LIST state picks the first instrument, which requires a non-empty list, and NO_ACCOUNT
    // gives NoInstrument. Any other state string, including unrecognised ones, falls to
    // NoEligibleInstrument.
    val selectedInstrument = when (instruments.selectInstrumentCopies.defaultInstrumentState) {
      InstrumentState.LIST.key -> {
        SelectedInstrument.ValidInstrument(instrument = instruments.instruments[0])
      }
      InstrumentState.NO_ACCOUNT.key -> {
        SelectedInstrument.NoInstrument(selectInstrumentCopies = instruments.selectInstrumentCopies)
      }
      else -> {
        SelectedInstrument.NoEligibleInstrument(selectInstrumentCopies = instruments.selectInstrumentCopies)
      }
    }
    val title = form.title
    val topSectionCopy = form.disclosure
    val totalTransferValue = amount.formatted

    // The balance line is shown only for transfer-out, from its metadata's balance subtitle;
    // deposits get null.
    val depositWithdrawCopy = run {
      when (metadata) {
        is DepositWithdrawMetadata.Deposit -> {
          null
        }
        is DepositWithdrawMetadata.TransferOut -> {
          val balanceSubtitle = metadata.metadata.balanceSubtitle
          DepositWithdrawCopy(
            value = balanceSubtitle.value,
            format = balanceSubtitle.format,
          )
        }
      }
    }

    // Deposits label the account as the source ("transfer from"), and transfer-out labels it as
    // the destination ("transfer to").
    val transferFromOrToText = when (flow) {
      SavingsFlowType.DEPOSIT -> context.getString(StringIds.savings_scheduled_transfers_details_transfer_from)
      SavingsFlowType.TRANSFER_OUT -> context.getString(StringIds.savings_scheduled_transfers_details_transfer_to)
    }
    val frequencyText = context.getString(StringIds.savings_scheduled_transfers_details_frequency)
    // The first supported frequency becomes the default, so at least one frequency must survive
    // the filter above.
    val initialFrequency = frequencyItems.frequencyItems[0]
    val scheduledText = context.getString(StringIds.savings_scheduled_transfers_details_transfer_scheduled)
    // Prefers the first value offered by the first frequency. With no values, ONE_TIME defaults to
    // today and MONTHLY defaults to day 1 with key "1". Any other frequency leaves the schedule
    // null.
    val initialTransferSchedule = if (frequencyItems.frequencyItems[0].values.isNotEmpty()) {
      frequencyItems.frequencyItems[0].values[0]
    } else if (frequencyItems.frequencyItems[0].key == SupportedFrequency.ONE_TIME.key) {
      FrequencyItemValuesItem(
        title = run {
          context.getString(StringIds.savings_today)
        },
        key = run {
          // The key is the device's current date in yyyy-MM-dd form, formatted with the
          // US locale so the digits stay machine-readable.
          SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time)
        },
      )
    } else if (frequencyItems.frequencyItems[0].key == SupportedFrequency.MONTHLY.key) {
      FrequencyItemValuesItem(
        title = formatOrdinalDay(1, context),
        key = "1",
      )
    } else {
      null
    }
    val ctaText = form.confirmation.cta
    val submitCopy = form.confirmation.disclosure

    // The account selection sheet opens at once only when allowNoEligible is set and no instrument
    // was eligible. For example, an unrecognised instrument state with allowNoEligible true shows
    // the sheet.
    pageState = DepositWithdrawFormPageState.Loaded(
      title = title,
      confirmationDisclosure = submitCopy,
      slideCtaLabel = ctaText,
      frequencies = frequencyItems,
      selectedFrequency = initialFrequency,
      disclosure = topSectionCopy,
      accountBalanceText = depositWithdrawCopy,
      transferAmount = totalTransferValue,
      transferLabel = transferFromOrToText,
      frequencyLabel = frequencyText,
      transferScheduleLabel = scheduledText,
      selectedTransferSchedule = initialTransferSchedule,
      instruments = Instruments(instruments = instruments.instruments),
      selectedInstrument = selectedInstrument,
      accountsDrawer = instruments.accountsDrawer,
      attemptId = form.attemptId,
      showAccountSelectionSheet = allowNoEligible && selectedInstrument is SelectedInstrument.NoEligibleInstrument,
    )

    // A Loaded frequency state in the path params replaces the default frequencies, selected
    // frequency and schedule, and leaves every other field of the new state as built.
    when (val depositWithdrawFrequencyState = formPathParams.frequencyState) {
      is FrequencyState.Loaded -> {
        val currentState = pageState as DepositWithdrawFormPageState.Loaded
        pageState = currentState.copy(
          frequencies = depositWithdrawFrequencyState.frequencies,
          selectedFrequency = depositWithdrawFrequencyState.selectedFrequency,
          selectedTransferSchedule = depositWithdrawFrequencyState.selectedTransferSchedule,
        )
      }
      else -> Unit
    }
  }
}
