/*
 * Action with no payload: actionType is @Transient, so only the optional _moshiWarningFix Boolean
 * takes part in JSON.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenDirectDepositAction(
    @Json(name = "action_type") @Transient
    val actionType: String = "open_direct_deposit",
    @Suppress("PropertyNaming")
    val _moshiWarningFix: Boolean? = null,
) : AppNavigationActionV1
