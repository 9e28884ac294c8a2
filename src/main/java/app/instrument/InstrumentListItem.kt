/*
 * Models the rows of an instrument list: one row per instrument with its icon and masked account
 * number, and a row for adding an instrument.
 */
package app.instrument

import androidx.annotation.DrawableRes
import com.eldarix.instruments.network.api.models.Instrument

sealed class InstrumentListItem {

  enum class ItemType {
    INSTRUMENT,
    ADD_INSTRUMENT
  }

  data class InstrumentItem(
    @DrawableRes val iconDrawableId: Int,
    val instrument: Instrument,
    val maskedAccountNumber: String
  ) : InstrumentListItem()

  data class AddInstrumentItem(
    val title: String,
    @DrawableRes val iconDrawableId: Int,
    val isBankAccount: Boolean
  ) : InstrumentListItem()
}
