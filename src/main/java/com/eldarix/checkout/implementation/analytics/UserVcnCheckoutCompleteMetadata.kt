/*
 * Event metadata with a required path and a nullable offline flag, serialized by a generated
 * adapter.
 */
package com.eldarix.checkout.implementation.analytics

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
data class UserVcnCheckoutCompleteMetadata(
  val path: String,
  val offline: Boolean?,
) : EventMetadata
