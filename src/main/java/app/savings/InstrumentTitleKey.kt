/*
 * Function that extracts an instrument's title string, for example for use as a comparison key.
 */
package app.savings

import com.eldarix.savings.api.network.models.SavingsInstrument

class InstrumentTitleKey : Function1<SavingsInstrument, String> {
  override fun invoke(instrument: SavingsInstrument): String {
    return instrument.title
  }
}
