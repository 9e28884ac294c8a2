/*
 * Holds up to four ordered tour pages under the page_one to page_four keys; any page may be null
 * when its key is absent.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserTourPageSlider(
    @Json(name = "page_one") val pageOne: UserTourPage?,
    @Json(name = "page_two") val pageTwo: UserTourPage?,
    @Json(name = "page_three") val pageThree: UserTourPage?,
    @Json(name = "page_four") val pageFour: UserTourPage?,
)
