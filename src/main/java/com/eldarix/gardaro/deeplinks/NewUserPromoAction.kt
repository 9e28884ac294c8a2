package com.eldarix.gardaro.deeplinks

import wf.CryptoAction

/**
 * Deep link action for the new user promo.
 */
object NewUserPromoAction : CryptoAction
