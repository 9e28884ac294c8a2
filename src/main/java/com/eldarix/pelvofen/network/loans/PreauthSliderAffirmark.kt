package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreauthSliderAffirmark
/**
 *
 * @param title Title of the slider.
 * @param bodyText Body text of the slider.
 * @param currencyCode Code of the currency of the amounts.
 * @param currencySymbol Symbol of the currency of the amounts.
 * @param minAmount min amount for the slider to offer to the user
 * @param maxAmount max amount for the slider to offer to the user
 * @param incrementAmount Step by which the slider amount changes.
 * @param disclosure Disclosure copy for the preauthed loan.
 */(
    val title: AffirmarkCopyItem,
    @Json(name = "body_text") val bodyText: AffirmarkCopyItem,
    @Json(name = "currency_code") val currencyCode: String,
    @Json(name = "currency_symbol") val currencySymbol: String,
    @Json(name = "min_amount") val minAmount: Int,
    @Json(name = "max_amount") val maxAmount: Int,
    @Json(name = "increment_amount") val incrementAmount: Int,
    val disclosure: AffirmarkCopyItem,
)
