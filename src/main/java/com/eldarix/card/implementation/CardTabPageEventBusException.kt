/*
 * RuntimeException for card tab event bus failures, holding an optional cause.
 */
package com.eldarix.card.implementation

class CardTabPageEventBusException(
  override val cause: Throwable? = null
) : RuntimeException()
