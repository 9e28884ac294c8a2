package app.loans.ui2

import app.promotions.ui.InteractionMetadata

/**
 * Interaction callback that does nothing, so every event passed to it is dropped.
 */
class UnusedEventHandler : (InteractionMetadata) -> Unit {
  override fun invoke(event: InteractionMetadata) {
    // The event is ignored.
  }
}
