/*
 * Holds the parsed user response: a nullable credit amount, currency code, list of error reasons
 * and application_ari, each keyed by snake_case JSON names.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserUlcResponse(
    @Json(name = "user_level_credit")
    val userLevelCredit: Int?,
    @Json(name = "currency_code")
    val currencyCode: String?,
    @Json(name = "error_reasons")
    val errorReasons: List<String?>?,
    @Json(name = "application_ari")
    val applicationAri: String?,
)
