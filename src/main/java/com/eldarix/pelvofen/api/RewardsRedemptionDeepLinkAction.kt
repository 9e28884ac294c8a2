/*
 * Stateless singleton DeepLinkAction, the same instance wherever it is referenced.
 */
package com.eldarix.pelvofen.api

import app.data.providers.DeepLinkAction

internal object RewardsRedemptionDeepLinkAction : DeepLinkAction
