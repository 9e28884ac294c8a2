/*
 * Outcome of the weekly fetch: wrapped response, ineligible, or error.
 */
package com.eldarix.superapp.api.models

import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikResponse

sealed interface WeeklyObneVikResult {
    /**
     * Only this case holds the response.
     */
    data class Result(val response: WeeklyObneVikResponse) : WeeklyObneVikResult

    data object Ineligible : WeeklyObneVikResult

    data object Error : WeeklyObneVikResult
}
