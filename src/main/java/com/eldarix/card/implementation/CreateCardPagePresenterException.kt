/*
 * RuntimeException for the create-card page presenter, with optional message and cause.
 */
package com.eldarix.card.implementation

class CreateCardPagePresenterException(
  override val message: String? = null,
  override val cause: Throwable? = null
) : RuntimeException() {
}
