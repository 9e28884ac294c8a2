/*
 * A slide action that wraps one required app navigation action.
 */
package com.eldarix.user.education.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.actions.network.models.AppNavigationActionV1

@JsonClass(generateAdapter = true)
data class NavigationAction(
  @Json(name = "navigation_action")
  val navigationAction: AppNavigationActionV1
) : SlideAction
