/*
 * Holds the three tour variants as optional page sliders read from snake_case JSON keys; a key
 * missing from the payload leaves its field null.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserTourCopy(
    @Json(name = "unlinked_tour") val unlinkedTour: UserTourPageSlider?,
    @Json(name = "linked_tour") val linkedTour: UserTourPageSlider?,
    @Json(name = "unlinked_upgrade_tour") val unlinkedUpgradeTour: UserTourPageSlider?,
)
