/*
 * Analytics event metadata with three nullable strings, read and written by
 * UserImpressesAlveVioSheetMetadataJsonAdapter through Moshi.
 */
package com.eldarix.pelvofen.api.analytics

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
data class UserImpressesAlveVioSheetMetadata(
  val templateName: String?,
  val actionType: String?,
  val secondaryActionType: String?
) : EventMetadata
