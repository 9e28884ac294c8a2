/*
 * Models the ATM-locator navigation action. Its adapter carries only _moshiWarningFix, while
 * actionType keeps its default.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoneyAtmLocatorAction(
  @Json(name = "action_type") @Transient val actionType: String = "money_atm_locator",
  val _moshiWarningFix: Boolean? = null
) : AppNavigationActionV1
