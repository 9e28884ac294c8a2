/*
 * Declares a deep-link action that carries an optional id, which may be null.
 */
package com.eldarix.pelvofen.implementation.deeplink.callabex

import app.data.providers.DeepLinkAction

data class CallaBexAction(
  val id: String?
): DeepLinkAction
