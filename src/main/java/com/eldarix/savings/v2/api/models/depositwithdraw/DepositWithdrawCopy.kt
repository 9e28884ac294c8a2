/*
 * Pairs a value string with a format string as a Parcelable generated by @Parcelize.
 */
package com.eldarix.savings.v2.api.models.depositwithdraw

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DepositWithdrawCopy(
  val value: String,
  val format: String,
) : Parcelable
