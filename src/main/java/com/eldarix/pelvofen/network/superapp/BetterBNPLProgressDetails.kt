/*
 * Holds the nullable parts of a progress payload that Moshi reads from JSON.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetterBNPLProgressDetails(
    val title: NonNullableAffirmarkCopyItem?,
    @Json(name = "purchase_tracker") val purchaseTracker: PurchaseTrackerWidgetInfo?,
    @Json(name = "terms_cta") val termsCta: AffirmarkCopyItem?,
    val badge: AffirmarkCopyItem?,
    @Json(name = "unlock_upsell") val unlockUpsell: UpsellSection?,
    @Json(name = "sunset_upsell") val sunsetUpsell: UpsellSection?,
    @Json(name = "pre_purchase_flow_cta") val prePurchaseFlowCta: PelvoFenSymeDor?,
)
