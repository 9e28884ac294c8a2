/*
 * Holds an experiment's unit type, variant name and experiment name, all required, and asks Moshi
 * to generate its adapter.
 */
package com.eldarix.experimentation.models

import com.squareup.moshi.JsonClass
import app.featureflags2.IdentifierType

@JsonClass(generateAdapter = true)
data class AXPFeatureFlagData(
    val unitType: IdentifierType,
    val variantName: String,
    val experimentName: String
)
