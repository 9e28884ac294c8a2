/*
 * Represents frequency-selection state as loading, empty, or loaded with the options, the chosen
 * item, labels and an optional transfer schedule; every case is Parcelable.
 */
package com.eldarix.savings.v2.api.models.depositwithdraw

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class FrequencyState : Parcelable {
  @Parcelize
  data object Loading : FrequencyState()

  @Parcelize
  data object Empty : FrequencyState()

  @Parcelize
  data class Loaded(
    val frequencyCta: String,
    val frequencies: FrequencyItems,
    val selectedFrequency: DepositWithdrawFormModel.FrequencyItem,
    val frequencyLabel: String,
    val transferScheduleLabel: String,
    val selectedTransferSchedule: DepositWithdrawFormModel.FrequencyItemValuesItem?
  ) : FrequencyState()
}
