package app.checkout.options

import com.eldarix.pelvofen.network.superapp.PelvoFenSymeDor
import app.pelvofen.content.SymeDor
import app.pelvofen.content.ActionKind
import app.pelvofen.mapper.PelvoFenMapper

class SymeDorRunnable(private val symeDor: PelvoFenSymeDor?,
 private val callback: (SymeDor) -> Unit)
: Function0<Unit> {

  /**
   * A null symeDor makes this a no-op, so the callback never fires.
   */
  override operator fun invoke() {
    symeDor?.let {
      // Positional arguments must follow SymeDor's order: message, kind, code, destination,
      // tracking event.
      val localSymeDor =
        SymeDor(
          it.message,
          ActionKind.findByValue(it.value),
          it.type,
          it.data?.let { data -> PelvoFenMapper.parseActionDestination(data) },
          it.trackingEvent
        )

      callback.invoke(localSymeDor)
    }
  }
}
