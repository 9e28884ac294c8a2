/*
 * Declares a deep-link action whose id is required and can never be null.
 */
package com.eldarix.pelvofen.implementation.deeplink.carddeclinerecovery

import app.data.providers.DeepLinkAction

data class CardDeclineRecoveryAction(
  val id: String
): DeepLinkAction
