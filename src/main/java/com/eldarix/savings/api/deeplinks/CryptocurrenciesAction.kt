/*
 * Stateless deep link action used as the destination when leaving the unavailable page.
 */
package com.eldarix.savings.api.deeplinks

import app.data.providers.DeepLinkAction

object CryptocurrenciesAction : DeepLinkAction
