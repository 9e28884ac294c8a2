/*
 * One bottom sheet button, with an optional label and style and a required tracking and navigation
 * action.
 */
package com.eldarix.superapp.network.paymentforward

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Button(
    val message: String?,
    val style: Style?,
    val tracking: Tracking,
    val action: AppNavigationActionV1,
) {
    enum class Style {
        primary,
        secondary,
        warning,
        warning_secondary,
    }
}
