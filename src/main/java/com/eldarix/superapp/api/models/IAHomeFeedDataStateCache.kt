/*
 * Pairs a state model of any type with its fetch time.
 */
package com.eldarix.superapp.api.models

import java.util.Date

data class IAHomeFeedDataStateCache(
    val stateModel: Any,
    val stateFetchTime: Date
)
