/*
 * Holds nine optional AffirmarkCopyItem values read from one JSON object, each mapped by @Json to
 * its snake_case key. Moshi codegen pairs it with TAAWelcomeCopyJsonAdapter, and a key absent from
 * the input leaves its property null.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TAAWelcomeCopy(
    val title: AffirmarkCopyItem?,
    val subheader: AffirmarkCopyItem?,
    @Json(name = "account_name") val accountName: AffirmarkCopyItem?,
    @Json(name = "account_suffix") val accountSuffix: AffirmarkCopyItem?,
    @Json(name = "cta_header") val ctaHeader: AffirmarkCopyItem?,
    @Json(name = "cta_body") val ctaBody: AffirmarkCopyItem?,
    @Json(name = "cta_disclosure") val ctaDisclosure: AffirmarkCopyItem?,
    @Json(name = "cta_link_account") val ctaLinkAccount: AffirmarkCopyItem?,
    @Json(name = "cta_go_to_card") val ctaGoToCard: AffirmarkCopyItem?,
)
