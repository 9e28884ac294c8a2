/*
 * Declares a deep-link action keyed by a non-null id, so equal ids give equal actions.
 */
package com.eldarix.pelvofen.implementation.deeplink.transaction

import app.data.providers.DeepLinkAction

data class TransactionActivityDeepLinkAction(
  val id: String
): DeepLinkAction
