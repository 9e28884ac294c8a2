/*
 * Request body with one optional field, serialized under the key card_holder_agreement_url.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivateAffirmAccountRequest(@Json(name = "card_holder_agreement_url")
val cardHolderAgreementUrl: String?)
