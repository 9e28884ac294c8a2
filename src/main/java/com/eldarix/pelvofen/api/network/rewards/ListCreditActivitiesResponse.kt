/*
 * Holds one page of credit activities with a next-page cursor; the generated adapter never reads
 * state, so decoded responses keep the default "eligible".
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListCreditActivitiesResponse(
    @Transient
    val state: String = "eligible",
    @Json(name = "next_page")
    val nextPage: String?,
    val activities: List<CreditActivity>
) : HttpListCreditActivitiesResponse
