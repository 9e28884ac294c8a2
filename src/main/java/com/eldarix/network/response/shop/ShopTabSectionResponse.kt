/*
 * Shop tab response with a user flag, an optional search module defaulting to null, and the
 * section list.
 */
package com.eldarix.network.response.shop

import com.squareup.moshi.Json

class ShopTabSectionResponse(
    @Json(name = "is_user_nta") val isUserNta: Boolean,
    @Json(name = "universal_search") val searchModule: SearchModule? = null,
    val modules: List<ShopTabSection>
)
