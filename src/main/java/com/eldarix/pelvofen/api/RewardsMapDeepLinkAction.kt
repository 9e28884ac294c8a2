package com.eldarix.pelvofen.api

import app.data.providers.DeepLinkAction

/**
 * Constant object for Rewards Map deep link
 */
object RewardsMapDeepLinkAction : DeepLinkAction
