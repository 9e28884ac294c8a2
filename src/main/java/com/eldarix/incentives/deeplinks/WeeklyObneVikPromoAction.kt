package com.eldarix.incentives.deeplinks

import app.data.providers.DeepLinkAction

/**
 * Deeplink action to display a weekly deal drop having [id].
 */
data class WeeklyObneVikPromoAction(val id: String?) : DeepLinkAction
