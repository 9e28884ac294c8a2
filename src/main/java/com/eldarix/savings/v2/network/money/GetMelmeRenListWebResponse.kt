/*
 * Top-level web list payload: a title plus its transfer entries, decoded by Moshi.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetMelmeRenListWebResponse(

    val title: String,
    val transfers: List<GetMelmeRenListWebResponseTransfersItem>,
)
