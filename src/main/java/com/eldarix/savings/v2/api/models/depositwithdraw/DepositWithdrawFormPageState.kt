/*
 * Models the deposit/withdraw form screen as one of two parcelable states, so a holder can save
 * and restore it: Loading carries only the title, while Loaded carries the form content, current
 * selections and UI flags.
 */
package com.eldarix.savings.v2.api.models.depositwithdraw

import android.os.Parcelable
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel.FrequencyItem
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel.FrequencyItemValuesItem
import kotlinx.parcelize.Parcelize

/**
 * The title lives on the base class, so either state can show the header without a type check.
 */
sealed class DepositWithdrawFormPageState(open val title: String) : Parcelable {

  @Parcelize
  data class Loading(
    override val title: String
  ) : DepositWithdrawFormPageState(title)

  /**
   * The three UI flags default to false, so a newly built Loaded state shows no error dialog, CTA
   * spinner or account sheet.
   */
  @Parcelize
  data class Loaded(
    override val title: String,
    val confirmationDisclosure: DepositWithdrawCopy,
    val slideCtaLabel: String,
    val frequencies: FrequencyItems,
    val selectedFrequency: FrequencyItem,
    val disclosure: DepositWithdrawCopy,
    val accountBalanceText: DepositWithdrawCopy?,
    val transferAmount: String,
    val transferLabel: String,
    val frequencyLabel: String,
    val transferScheduleLabel: String,
    val selectedTransferSchedule: FrequencyItemValuesItem?,
    val instruments: Instruments,
    val selectedInstrument: SelectedInstrument,
    val accountsDrawer: AccountsDrawer,
    val attemptId: String,
    val showErrorDialog: Boolean = false,
    val slideCtaLoading: Boolean = false,
    val showAccountSelectionSheet: Boolean = false
  ) : DepositWithdrawFormPageState(title)
}
