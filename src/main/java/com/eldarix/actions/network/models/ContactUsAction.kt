/*
 * Moshi-serializable AppNavigationActionV1 with no payload except a nullable Boolean that defaults
 * to null.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactUsAction(
    @Transient
    @Json(name = "action_type")
    val actionType: String = "contact_us",
    val _moshiWarningFix: Boolean? = null,
) : AppNavigationActionV1
