/*
 * Holds one required apr object, decoded as a MerchantAprV3.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AprOnlyData (val apr: MerchantAprV3)
