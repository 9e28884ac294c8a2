package com.eldarix.browser.implementation.bottomsheet

/**
 * Called with the ari of the reward whose confirmation button was tapped.
 */
typealias RewardsCtaCallback = (rewardsAri: String) -> Unit
