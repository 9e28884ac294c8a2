/*
 * Navigation action model whose transient action type defaults to "home_tab", plus one optional
 * boolean field.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeAction(
  @Json(name = "action_type") @Transient val actionType: String = "home_tab",
  val _moshiWarningFix: Boolean? = null,
) : AppNavigationActionV1
