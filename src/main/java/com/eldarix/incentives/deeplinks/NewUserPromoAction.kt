package com.eldarix.incentives.deeplinks

import app.data.providers.DeepLinkAction

/**
 * Deeplink action for the new user promo.
 */
object NewUserPromoAction : DeepLinkAction
