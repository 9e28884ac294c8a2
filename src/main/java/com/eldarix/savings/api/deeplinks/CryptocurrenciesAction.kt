package com.eldarix.savings.api.deeplinks

import wf.CryptoAction

/**
 * A single stateless instance, passed to handleNavigateAway when dismiss is clicked.
 */
object CryptocurrenciesAction : CryptoAction
