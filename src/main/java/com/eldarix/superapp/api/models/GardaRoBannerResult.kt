/*
 * Represents a banner-list fetch as either the parsed network response or an ineligible outcome.
 */
package com.eldarix.superapp.api.models

import com.eldarix.incentives.network.api.response.gardaro.GardaRoBannerListResponse

sealed interface GardaRoBannerResult {
    data class Result(val networkModel: GardaRoBannerListResponse) : GardaRoBannerResult

    data object Ineligible : GardaRoBannerResult
}
