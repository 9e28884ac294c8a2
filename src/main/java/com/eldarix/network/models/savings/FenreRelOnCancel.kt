package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * Neither field is nullable, so an instance always carries both.
 */
@JsonClass(generateAdapter = true)
data class FenreRelOnCancel(
    @b_2(name = "plaid_metadata")
    val metadata: FenreRelOnCancelData,
    @b_2(name = "scenario")
    val scenario: FenreRelScenario,
)
