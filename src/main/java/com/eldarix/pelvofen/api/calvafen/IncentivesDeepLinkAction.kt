/*
 * Deep-link action carrying an optional id, and toString prints only that id.
 */
package com.eldarix.pelvofen.api.calvafen

import app.data.providers.DeepLinkAction

data class IncentivesDeepLinkAction(
  val deepLinkId: String?,
) : DeepLinkAction {
  override fun toString(): String = "IncentivesDeepLinkAction(id=$deepLinkId)"
}
