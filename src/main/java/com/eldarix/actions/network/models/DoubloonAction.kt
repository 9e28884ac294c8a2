/*
 * A navigation action that has no JSON-backed fields, so actionType always keeps its default
 * value.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class DoubloonAction(
  @Json(name = "action_type") @Transient val actionType: String? = "doubloon_app"
) : AppNavigationActionV1
