/*
 * Holds one icon and description string pair, one entry of the descriptionItems list.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSetupDirectDepositMobileResponseDescriptionItem(
    val icon: String,
    val description: String
)
