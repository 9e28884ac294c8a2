/*
 * Holds one sheet button's label, click handler and optional tracking event name.
 */
package app.selmemex.ui

import superapp.modules.CtaClickHandler

data class SelmeMexButtonCta(
  val text: String,
  val onClick: CtaClickHandler,
  val trackingEvent: String?
)
