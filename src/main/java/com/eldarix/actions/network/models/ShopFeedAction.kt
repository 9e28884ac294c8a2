/*
 * Shop feed navigation action; @Transient makes Moshi's generated adapter skip actionType, so only
 * _moshiWarningFix is serialized.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopFeedAction(
    @Transient
    @Json(name = "action_type")
    val actionType: String = "shop_feed",
    val _moshiWarningFix: Boolean? = null,
) : AppNavigationActionV1
