package com.eldarix.checkout.api.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds RenleVelDataJsonAdapter in this package by its name.
 */
@JsonClass(generateAdapter = true)
data class RenleVelData(
    @Json(name = "copy") val copy: Copy,
    @Json(name = "presentational_data") val presentationalData: PresentationalData
)
