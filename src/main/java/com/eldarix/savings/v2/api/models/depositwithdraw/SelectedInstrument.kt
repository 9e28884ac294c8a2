/*
 * Represents an instrument selection as exactly one of three parcelable cases, so a `when` over
 * them can be exhaustive.
 */
package com.eldarix.savings.v2.api.models.depositwithdraw

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface SelectedInstrument : Parcelable {
  @Parcelize
  data class ValidInstrument(val instrument: Instrument) : SelectedInstrument

  @Parcelize
  data class NoInstrument(val selectInstrumentCopies: SelectInstrumentCopies) : SelectedInstrument

  /**
   * Has the same copy type as NoInstrument; only the case tells them apart.
   */
  @Parcelize
  data class NoEligibleInstrument(val selectInstrumentCopies: SelectInstrumentCopies) :
    SelectedInstrument
}
