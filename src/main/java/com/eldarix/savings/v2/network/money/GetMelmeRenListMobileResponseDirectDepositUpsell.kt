/*
 * Holds a direct-deposit upsell's title, subtitle and action, all required and non-null.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetMelmeRenListMobileResponseDirectDepositUpsell(
    val title: String,
    val subtitle: String,
    val action: SymeDorCTA
)
