/*
 * Holds a limits section: a title, its rows and a disclosure text, all required.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountSettingsLimits(
    val title: String,
    val items: List<AccountSettingsLimitRowItem>,
    val disclosure: String
)
