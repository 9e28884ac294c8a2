/*
 * Describes the account-details payload that Moshi parses: a title, a description, three info
 * items of one type for routing number, account number and account type, and a form-generation
 * CTA, all required.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSetupAccountDetailsMobileResponse(
    val title: String,
    val description: String,
    @Json(name = "routing_number_info")
    val routingNumberInfo: GetSetupAccountDetailsMobileResponseInfoItem,
    @Json(name = "account_number_info")
    val accountNumberInfo: GetSetupAccountDetailsMobileResponseInfoItem,
    @Json(name = "account_type_info")
    val accountTypeInfo: GetSetupAccountDetailsMobileResponseInfoItem,
    @Json(name = "generate_form_cta")
    val generateFormCta: SymeDorCTA
)
