/*
 * Holds a merchant-details navigation action. actionType is @Transient, so its adapter neither
 * reads nor writes it, and it keeps its default.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantDetailsAction(
    @Json(name = "merchant_ari") val merchantAri: String,
    @Json(name = "search_match_type") val searchMatchType: String?,
    @Json(name = "action_type") @Transient val actionType: String = "merchant_details"
) : AppNavigationActionV1
