/*
 * Parcelable bundle that pairs the instrument list with selection copy and an accounts drawer;
 * none of the three fields can be null.
 */
package com.eldarix.savings.v2.api.models.depositwithdraw

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class InstrumentsModel(
  val selectInstrumentCopies: SelectInstrumentCopies,
  val instruments: List<Instrument>,
  val accountsDrawer: AccountsDrawer
) : Parcelable
