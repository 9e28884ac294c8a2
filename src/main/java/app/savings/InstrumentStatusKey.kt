/*
 * Maps an instrument to its status ordinal, so statuses compare in enum declaration order.
 */
package app.savings

import com.eldarix.savings.api.network.models.SavingsInstrument

class InstrumentStatusKey : Function1<SavingsInstrument, Int> {
  override fun invoke(instrument: SavingsInstrument): Int {
    return instrument.status.ordinal
  }
}
