/*
 * Declares response wrappers, each carrying one optional MerchantDataV2 payload under a data
 * property and each with its own generated Moshi adapter. Every subclass defaults data to null, so
 * a missing data key gives an instance whose data is null.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonClass

sealed class MerchantDetailsV2DataResponse {
  /**
   * Each subclass overrides this with a narrower MerchantDataV2 subtype, so callers can read the
   * payload without knowing which subclass they hold.
   */
  abstract val data: MerchantDataV2?

  @JsonClass(generateAdapter = true)
  data class DetailCardV2DataResponse(
      override val data: MerchantDataV2.DetailCardV2Data? = null
  ) : MerchantDetailsV2DataResponse()

  @JsonClass(generateAdapter = true)
  data class DetailCardV3DataResponse(
      override val data: MerchantDataV2.DetailCardV3Data? = null
  ) : MerchantDetailsV2DataResponse()

  @JsonClass(generateAdapter = true)
  data class BodyTextDataResponse(
      override val data: MerchantDataV2.BodyTextData? = null
  ) : MerchantDetailsV2DataResponse()

  @JsonClass(generateAdapter = true)
  data class BodyTextWithBackgroundDataResponse(
      override val data: MerchantDataV2.BodyTextWithBackgroundData? = null
  ) : MerchantDetailsV2DataResponse()

  @JsonClass(generateAdapter = true)
  data class TruncatedIconDetailDataResponse(
      override val data: MerchantDataV2.TruncatedIconDetailData? = null
  ) : MerchantDetailsV2DataResponse()
}
