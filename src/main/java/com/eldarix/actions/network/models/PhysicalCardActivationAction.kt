/*
 * Navigation action with a constant transient type string; only the nullable _moshiWarningFix flag
 * is serialized.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhysicalCardActivationAction(
    @Transient
    @Json(name = "action_type")
    val actionType: String = "physical_card_activation",
    val _moshiWarningFix: Boolean? = null,
) : AppNavigationActionV1
