package app.checkout.options

import com.eldarix.pelvofen.network.superapp.PelvoFenSymeDor
import app.pelvofen.content.SymeDor
import app.pelvofen.content.ActionKind
import app.pelvofen.mapper.PelvoFenMapper

class SymeDorHandler(
  private val symeDor: PelvoFenSymeDor?,
  private val callback: (SymeDor) -> Unit
) : Function1<String, Unit> {

  /**
   * The string argument is ignored. A null symeDor makes this a no-op and the callback never
   * fires.
   */
  override fun invoke(unused: String) {
    symeDor?.let {
      // The destination is parsed only when data is present. Otherwise it is null.
      val mappedSymeDor =
        SymeDor(
          message = it.message,
          value = ActionKind.findByValue(it.value),
          type = it.type,
          actionData = it.data?.let { data -> PelvoFenMapper.parseActionDestination(data) },
          trackingEvent = it.trackingEvent
        )
      callback(mappedSymeDor)
    }
  }
}
