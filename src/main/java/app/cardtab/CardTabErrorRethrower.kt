/*
 * A function object that wraps any Throwable in CardTabPageEventBusException and throws it, so it
 * never returns normally.
 */
package app.cardtab

import com.eldarix.card.implementation.CardTabPageEventBusException

class CardTabErrorRethrower : (Throwable) -> Nothing {
  override fun invoke(error: Throwable): Nothing {
    throw CardTabPageEventBusException(error)
  }
}
