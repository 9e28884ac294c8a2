package com.eldarix.incentives.deeplinks

import app.data.providers.DeepLinkAction

/**
 * Deeplink action to view all promos.
 */
object PromoViewAllAction : DeepLinkAction
