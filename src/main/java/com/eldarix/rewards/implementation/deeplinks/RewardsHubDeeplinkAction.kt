package com.eldarix.rewards.implementation.deeplinks

import deeplink.DeeplinkAction

/**
 * id is nullable, so the action can be built without one.
 */
internal data class RewardsHubDeeplinkAction(
  val id: String?,
) : DeeplinkAction
