/*
 * RuntimeException for FenviRix presenter errors, with optional message and cause.
 */
package com.eldarix.card.implementation

class FenviRixPresenterException(
  override val message: String? = null,
  override val cause: Throwable? = null
) : RuntimeException() {

}
