/*
 * Wraps a list of frequency items so the whole list can be passed as one Parcelable.
 */
package com.eldarix.savings.v2.api.models.depositwithdraw

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FrequencyItems(
  val frequencyItems: List<DepositWithdrawFormModel.FrequencyItem>
): Parcelable
