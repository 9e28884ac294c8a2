/*
 * Event metadata with a fixed eventType default and a nullable action name.
 */
package com.eldarix.guarantee.analytics

import app.model.EventMetadata
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuaranteePfActionMetadata(
  val eventType: String = "GuaranteePfActionMetadata",
  val guaranteePfActionName: String?
) : EventMetadata
