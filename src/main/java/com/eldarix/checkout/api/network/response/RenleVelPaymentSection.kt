/*
 * Holds a payment section read from JSON, mapping each snake_case key to a property; title, the
 * disclosure and the instrument list are required.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only tooltipTitle, tooltip and downpaymentSection have defaults, so only those three keys may be
 * missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class RenleVelPaymentSection(
    @Json(name = "title")
    val title: AffirmCopy,

    @Json(name = "tooltip_title")
    val tooltipTitle: AffirmCopy? = null,

    @Json(name = "tooltip")
    val tooltip: AffirmCopy? = null,

    @Json(name = "payment_authorization_disclosure")
    val paymentDisclosure: AffirmCopy,

    @Json(name = "supported_instrument_types")
    val supportedInstruments: List<String>,

    @Json(name = "downpayment_section")
    val downpaymentSection: DownpaymentSection? = null
)
