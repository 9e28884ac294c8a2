/*
 * Holds the position and category reported with an interaction, serialized to JSON by Moshi's
 * generated adapter.
 */
package com.eldarix.user.education.api.analytics

import com.squareup.moshi.JsonClass
import app.promotions.ui.InteractionMetadata as ChatbotMetadataProvider

@JsonClass(generateAdapter = true)
data class UserInteractsEducationModuleMetadata(
  val position: Int,
  val category: String
) : ChatbotMetadataProvider
