package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

/**
 * Response object for the cancel transfer modal
 */
@JsonClass(generateAdapter = true)
public data class GetMelmeRenWebResponseCancelTransferModal(
    val title: String,
    val description: String,
    val cta1: SymeDorCTA,
    val cta2: SymeDorCTA,
)
