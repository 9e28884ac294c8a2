/*
 * RuntimeException for the card tab VCN page, with optional message and cause.
 */
package com.eldarix.card.implementation

class CardTabVcnPageException(
  override val message: String? = null,
  override val cause: Throwable? = null
) : RuntimeException() {
}
