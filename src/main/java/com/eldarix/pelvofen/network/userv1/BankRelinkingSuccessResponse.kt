/*
 * Bank relinking success body: a required can_relink flag, an optional copy item and an optional
 * reason list whose entries may be null.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankRelinkingSuccessResponse(
    @Json(name = "can_relink") val canRelink: Boolean,
    val copy: AffirmarkCopyItem?,
    @Json(name = "ineligibility_reasons") val ineligibilityReasons: List<String?>?,
)
