package com.eldarix.pelvofen.api

import deeplink.DeepLinkAction

/**
 * Constant object for Rewards Map deep link
 */
object RewardsMapDeepLinkAction : DeepLinkAction
