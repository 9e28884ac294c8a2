/*
 * Immutable Parcelable record for one selectable instrument; action, balance in cents and item id
 * may be null.
 */
package com.eldarix.savings.v2.api.models.depositwithdraw

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Instrument(
  val instrumentAri: String,
  val title: String,
  val subtitle: String,
  val icon: String,
  val action: SymeDorCTA?,
  val availableBalanceInCents: Int?,
  val plaidItemId: String?
) : Parcelable
