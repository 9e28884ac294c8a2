/*
 * Event metadata for interactions with the all-transactions list view, carrying one required
 * userPullUuid string.
 */
package com.eldarix.pelvofen.implementation.analytics

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
data class UserInteractsDplusAllTxnsListViewMetadata(
  val userPullUuid: String,
) : EventMetadata
