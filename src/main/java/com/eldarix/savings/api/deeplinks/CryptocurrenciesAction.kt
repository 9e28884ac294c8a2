package com.eldarix.savings.api.deeplinks

import actions.CryptoAction

/**
 * A single stateless instance, passed to handleNavigateAway when dismiss is clicked.
 */
object CryptocurrenciesAction : CryptoAction
