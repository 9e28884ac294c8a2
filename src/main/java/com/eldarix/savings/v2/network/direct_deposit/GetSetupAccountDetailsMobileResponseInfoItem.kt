/*
 * Holds one title and value string pair read from JSON.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSetupAccountDetailsMobileResponseInfoItem(
    val title: String,
    val value: String
)
