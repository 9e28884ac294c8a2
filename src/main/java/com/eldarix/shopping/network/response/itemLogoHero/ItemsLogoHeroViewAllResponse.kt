/*
 * Holds the JSON body of a logo-hero view-all module: six required fields and two optional strings
 * that default to null when their keys are absent.
 */
package com.eldarix.shopping.network.response.itemLogoHero

import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.eldarix.shopping.network.response.ShopTabItemLogoHeroEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keep the parameter order stable, because the adapter's mask bits and its reflective constructor
 * signature depend on it.
 */
@JsonClass(generateAdapter = true)
data class ItemsLogoHeroViewAllResponse(
    @Json(name = "module_id") val moduleId: String,
    @Json(name = "module_name") val moduleName: String,
    val layout: String,
    val title: String,
    val subtitle: String? = null,
    @Json(name = "tracking_data") val trackingData: TrackingData,
    @Json(name = "background_image_url") val backgroundImageUrl: String? = null,
    val items: List<ShopTabItemLogoHeroEntity>,
)
