/*
 * Declares a deep-link action whose equality depends only on refundId, which is required.
 */
package com.eldarix.pelvofen.implementation.deeplink.refundactivity

import app.data.providers.DeepLinkAction

data class RefundActivityDeepLinkAction(
  val refundId: String
): DeepLinkAction
