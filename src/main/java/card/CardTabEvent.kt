package card

/**
 * Common events for the card tab.
 */
sealed class CardTabEvent {

  /**
   * Perform a refresh on the card tab.
   */
  data class Refresh(val origin: String): CardTabEvent()
}
