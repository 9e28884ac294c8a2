/*
 * Navigation action model whose transient action type defaults to "help_center", plus one optional
 * boolean field.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HelpCenterAction(
  @Json(name = "action_type") @Transient val actionType: String = "help_center",
  val _moshiWarningFix: Boolean? = null,
) : AppNavigationActionV1
