/*
 * Moshi data class implementing AppNavigationActionV1; its generated adapter handles only the
 * optional Boolean.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContinueDirectDepositAction(
    @Transient
    @Json(name = "action_type")
    val actionType: String = "continue_direct_deposit",
    val _moshiWarningFix: Boolean? = null,
) : AppNavigationActionV1
