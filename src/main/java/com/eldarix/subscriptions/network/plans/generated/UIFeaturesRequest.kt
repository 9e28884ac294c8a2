/*
 * Wraps the UI feature list sent under the JSON key features.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class UIFeaturesRequest(
    val features: List<UIFeature>
)
