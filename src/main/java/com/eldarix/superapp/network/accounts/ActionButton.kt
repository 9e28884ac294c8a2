package com.eldarix.superapp.network.accounts

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Action button shown for a widget.
 *
 * @property buttonText The text shown on the button
 * @property buttonType The type of the button
 * @property action Navigation action performed by the button
 * @property trackingData Tracking data attached to the button
 */
@JsonClass(generateAdapter = true)
data class ActionButton(
  @Json(name = "button_text") val buttonText: String,
  @Json(name = "button_type") val buttonType: ButtonType,
  val action: AppNavigationActionV1,
  @Json(name = "tracking_data") val trackingData: ActionButtonInteractionData
)
