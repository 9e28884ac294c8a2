/*
 * Action with no payload; only the nullable _moshiWarningFix is serialized, while the @Transient
 * actionType holds the "open_pay_with_savings_edu" label.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenPayWithSavingsEduAction(
    @Json(name = "action_type") @Transient
    val actionType: String = "open_pay_with_savings_edu",
    @Suppress("PropertyNaming")
    val _moshiWarningFix: Boolean? = null,
) : AppNavigationActionV1
