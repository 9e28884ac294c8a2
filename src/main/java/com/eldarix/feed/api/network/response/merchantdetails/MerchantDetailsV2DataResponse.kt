/*
 * Response wrapper for a merchant-details block whose payload is one of four MerchantDataV2 kinds;
 * each subclass narrows data to its own kind and defaults it to null when the JSON lacks it.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.JsonClass

sealed class MerchantDetailsV2DataResponse {
    /**
     * Callers can read the payload without checking the subclass, but it may be null.
     */
    abstract val data: MerchantDataV2?

    @JsonClass(generateAdapter = true)
    data class DetailCardV3DataResponse(
        override val data: MerchantDataV2.DetailCardV3Data? = null
    ) : MerchantDetailsV2DataResponse()

    @JsonClass(generateAdapter = true)
    data class TruncatedIconDetailDataResponse(
        override val data: MerchantDataV2.TruncatedIconDetailData? = null
    ) : MerchantDetailsV2DataResponse()

    @JsonClass(generateAdapter = true)
    data class BodyTextWithBackgroundDataResponse(
        override val data: MerchantDataV2.BodyTextWithBackgroundData? = null
    ) : MerchantDetailsV2DataResponse()

    @JsonClass(generateAdapter = true)
    data class BodyTextDataResponse(
        override val data: MerchantDataV2.BodyTextData? = null
    ) : MerchantDetailsV2DataResponse()
}
