package network.decorator

import app.auth3.UnauthorizedEvent
import io.reactivex.rxjava3.functions.Action

/**
 * Runs when a 401 response's stream ends: publishes [UnauthorizedEvent] on the decorator's
 * unauthorized event bus, which the application answers by signing the user out.
 */
internal class RefreshResultAction(private val decorator: UnauthorizedDecorator) : Action {
  override fun run() {
    decorator.unauthorizedEventBus.emit(UnauthorizedEvent.INSTANCE)
  }
}
