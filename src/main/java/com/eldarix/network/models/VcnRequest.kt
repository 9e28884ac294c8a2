/*
 * Holds the body of a VCN request, which Moshi reads and writes under snake_case keys, with
 * defaults for the guarantee flag and the offer.
 */
package com.eldarix.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class VcnRequest(
  val amount: Int,
  @param:Json(name = "merchant_name") val merchantName: String?,
  @param:Json(name = "public_api_key") val publicApiKey: String,
  @param:Json(name = "use_guarantee") val useGuarantee: Boolean = true,
  @param:Json(name = "offer_ari") val offerAri: String? = null,
) {
  /**
   * Takes the API key first and always sets merchantName to null, so callers without a merchant
   * can skip that argument.
   */
  constructor(
    publicApiKey: String,
    amount: Int,
    useGuarantee: Boolean = true,
    offerAri: String? = null,
  ) : this(
    amount = amount,
    merchantName = null,
    publicApiKey = publicApiKey,
    useGuarantee = useGuarantee,
    offerAri = offerAri,
  )
}
