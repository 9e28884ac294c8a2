/*
 * Models the direct deposit setup response: title and description text, a header image URL, a list
 * of description items, two AffirmarkCopyItem values and three SymeDorCTA values.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSetupDirectDepositMobileResponse(
    val title: String,
    val description: String,
    @Json(name = "header_image_url") val headerImageUrl: String,
    @Json(name = "description_items") val descriptionItems: List<GetSetupDirectDepositMobileResponseDescriptionItem>,
    val disclaimer: AffirmarkCopyItem,
    @Json(name = "find_out_more_cta") val findOutMoreCta: AffirmarkCopyItem,
    @Json(name = "get_started_cta") val getStartedCta: SymeDorCTA,
    @Json(name = "account_details_cta") val accountDetailsCta: SymeDorCTA,
    @Json(name = "continue_setup_cta") val continueSetupCta: SymeDorCTA
)
