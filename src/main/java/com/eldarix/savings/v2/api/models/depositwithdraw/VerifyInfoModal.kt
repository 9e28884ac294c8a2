/*
 * Bundles a modal's title, description copy and two SymeDorCTA values into one parcelable value.
 */
package com.eldarix.savings.v2.api.models.depositwithdraw

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyInfoModal(
  val title: String,
  val description: DepositWithdrawCopy,
  val cta1: SymeDorCTA,
  val cta2: SymeDorCTA
) : Parcelable
