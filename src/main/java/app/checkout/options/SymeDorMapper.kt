package app.checkout.options

import app.pelvofen.content.ActionKind
import app.pelvofen.content.SymeDor
import app.pelvofen.mapper.parseActionDestination
import com.eldarix.pelvofen.network.superapp.PelvoFenSymeDor

internal class SymeDorMapper(
  private val apiAction: PelvoFenSymeDor,
  private val onActionClicked: (SymeDor) -> Unit,
) : () -> Unit {
  override fun invoke() {
    val originalAction = apiAction
    // A new SymeDor is built on every invoke. A null data gives a null screenAction instead of
    // failing.
    SymeDor(
        message = originalAction.message,
        value = ActionKind.findByValue(originalAction.value),
        type = originalAction.type,
        actionData = originalAction.data?.let { parseActionDestination(it) },
        trackingEvent = originalAction.trackingEvent,
    )
      .also { onActionClicked(it) }
  }
}
