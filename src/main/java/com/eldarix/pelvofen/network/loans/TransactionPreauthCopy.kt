/*
 * Holds four optional blocks of preauthorization copy, each read from its own snake_case JSON key;
 * a missing key leaves its property null.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionPreauthCopy(

    @Json(name = "preauth_info_copy")
    val preauthInfoCopy: PreauthInfoAffirmark?,

    @Json(name = "preauth_info_copy_adaptive")
    val preauthInfoCopyAdaptive: PreauthInfoAffirmark?,

    @Json(name = "preauth_slider_copy")
    val preauthSliderCopy: PreauthSliderAffirmark?,

    @Json(name = "preauth_amount_copy")
    val preauthAmountCopy: PreauthAmountAffirmark?
)
