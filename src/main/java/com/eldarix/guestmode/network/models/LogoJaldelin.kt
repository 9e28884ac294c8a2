/*
 * Holds a FeedModule of ShopTabLogoJaldelinMerchant items that Moshi maps to and from JSON through
 * a generated adapter, with the Json names giving the snake_case keys. Only the three properties
 * with null defaults may be missing from the JSON.
 */
package com.eldarix.guestmode.network.models

import com.eldarix.network.models.anywhere.Action
import com.eldarix.shopping.network.response.ShopTabLogoJaldelinMerchant
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import feed.FeedModule

@JsonClass(generateAdapter = true)
data class LogoJaldelin(

    @Json(name = "credit_clarity_data_url")
    val creditClarityDataUrl: String? = null,
    override val items: List<ShopTabLogoJaldelinMerchant>,
    val layout: String,
    @Json(name = "logging_data")
    val loggingData: String,
    @Json(name = "module_id")
    override val moduleId: String,
    @Json(name = "module_name")
    val moduleName: String,
    override val title: String,
    override val subtitle: String? = null,
    @Json(name = "view_all")
    override val viewAll: Action? = null) : FeedModule
