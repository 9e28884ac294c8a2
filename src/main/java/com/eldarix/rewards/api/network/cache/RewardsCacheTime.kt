/*
 * Minute lifetimes that the rewards cache collections convert and pass to the gateway.
 */
package com.eldarix.rewards.api.network.cache

const val REWARDS_CACHE_TIME_IN_MIN = 3

const val REWARDS_CACHE_TIME_XP_ENABLED_IN_MIN = 5
