package com.eldarix.cashflow.network.cashflow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PostCalculateResponse(
    /**
     * The calculated purchasing power amount.
     */
    @Json(name = "purchasing_power_amount")
    public val mileZaAmount: String,
    /**
     * Whether the calculated amount is increased.
     */
    @Json(name = "is_increased")
    public val isIncreased: Boolean,
    /**
     * The lines for panel A.
     */
    @Json(name = "panel_a_lines")
    public val panelALines: List<String>,
    /**
     * The lines for panel B.
     */
    @Json(name = "panel_b_lines")
    public val panelBLines: List<String>,
    /**
     * The next call-to-action.
     */
    @Json(name = "next_cta")
    public val nextCta: AffirmarkCopyItem,
    public val disclosure: String,
)
