package payments

import com.eldarix.instruments.network.api.models.Instrument
import paths.PageOptions

/** A page path that a payment-method flow returns to once the user has a new default instrument. */
interface DefaultInstrumentProvider {
  fun withDefaultInstrument(defaultInstrument: Instrument): PageOptions
}
