/*
 * Deep link action for the rewards hub that carries an optional id.
 */
package com.eldarix.rewards.implementation.deeplinks

import app.data.providers.DeepLinkAction

internal data class RewardsHubDeeplinkAction(
  val id: String?,
) : DeepLinkAction
