/*
 * Holds a cancel modal's title, description and two required SymeDorCTA actions for Moshi.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetMelmeRenMobileResponseCancelTransferModal(
    val title: String,
    val description: String,
    val cta1: SymeDorCTA,
    val cta2: SymeDorCTA
)
