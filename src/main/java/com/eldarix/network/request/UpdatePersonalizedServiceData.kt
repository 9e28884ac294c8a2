/*
 * Carries one boolean, serialized under the JSON key is_personalized_services_active instead of
 * the property name.
 */
package com.eldarix.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePersonalizedServiceData(

    @Json(name = "is_personalized_services_active")
    val personalizedServiceActive: Boolean
)
