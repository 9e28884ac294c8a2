/*
 * Holds the immutable, Parcelable data for a deposit or withdraw form. It includes the form title,
 * an optional frequency pill label that defaults to empty, frequency choices with keyed
 * sub-values, disclosure copy, and a confirmation step with its own call-to-action and disclosure.
 * The Compose stability annotations let the form be passed through UI state.
 */
package com.eldarix.savings.v2.api.models.depositwithdraw

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Immutable
@Parcelize
data class DepositWithdrawFormModel(
    val title: String,
    val frequencyPill: String = "",
    val frequencies: List<FrequencyItem>,
    val disclosure: DepositWithdrawCopy,
    val confirmation: Confirmation,
    val attemptId: String
): Parcelable {

  @Stable
  @Immutable
  @Parcelize
  data class FrequencyItem(
      val title: String,
      val key: String,
      val values: List<FrequencyItemValuesItem>
  ): Parcelable

  @Stable
  @Immutable
  @Parcelize
  data class FrequencyItemValuesItem(
      val title: String,
      val key: String
  ): Parcelable

  @Stable
  @Immutable
  @Parcelize
  data class Confirmation(
      val cta: String,
      val disclosure: DepositWithdrawCopy,
  ): Parcelable

  /**
   * Gives each of the five frequencies a lowercase snake_case key; unlike the other nested types
   * it is not Parcelable.
   */
  enum class SupportedFrequency(val key: String)  {
    ONE_TIME("one_time"),
    WEEKLY("weekly"),
    MONTHLY("monthly"),
    EVERY_OTHER_WEEK("every_other_week"),
    BIWEEKLY_1_AND_15("biweekly_1_and_15")
  }
}
