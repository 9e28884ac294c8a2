/*
 * Pairs call-to-action text with a tracking event name, an AppNavigationActionV1 and a Style;
 * every field is required.
 */
package com.eldarix.superapp.network.copy

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuaranteeCta(
    val copy: String,
    val trackingEvent: String,
    val action: AppNavigationActionV1,
    val style: Style,
) {
    /**
     * Constant names are lower case so they match the JSON strings directly when Moshi maps enums
     * by name.
     */
    enum class Style {
        primary,
        outline,
    }
}
