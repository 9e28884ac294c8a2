/*
 * Declares a deep-link action holding a dispute token that may be null.
 */
package com.eldarix.pelvofen.implementation.deeplink.dispute

import app.data.providers.DeepLinkAction

data class CardDisputeEvidenceDeeplinkAction(
  val disputeToken: String?
): DeepLinkAction
