/*
 * Declares a deep-link action that needs a non-null refundId; as a data class, two instances are
 * equal when their refundIds match.
 */
package com.eldarix.pelvofen.implementation.deeplink.refundflow

import app.data.providers.DeepLinkAction

data class RefundFlowDeepLinkAction(
  val refundId: String
): DeepLinkAction
