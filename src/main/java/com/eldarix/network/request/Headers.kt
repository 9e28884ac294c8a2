package com.eldarix.network.request

/**
 * Header that marks stale cached data.
 */
const val STALE_CACHE_HEADER = "X-Affirm-Stale-Cache"

/**
 * Header carrying the stubbed method type.
 */
const val STUBBED_TYPE_HEADER = "x-Method-Type"
