/*
 * Holds the "how to enroll" atomic-setup section of a direct deposit response: four texts, two
 * call-to-action buttons and a disclaimer, all required, read from snake_case JSON keys.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetHowToEnrollMobileResponseAtomicSetup(
    @Json(name = "preferred_method_title")
    val preferredMethodTitle: String,
    val title: String,
    val description: String,
    @Json(name = "employers_image_url")
    val employersImageUrl: String,
    @Json(name = "launch_atomic_cta")
    val launchAtomicCta: SymeDorCTA,
    val disclaimer: AffirmarkCopyItem,
    @Json(name = "continue_setup_cta")
    val continueSetupCta: SymeDorCTA,
)
