package com.eldarix.network.models.savings

import com.squareup.moshi.Json

/**
 * This enum has only one constant, so every parsed FenreRelOnSuccess carries TANK_LAV.
 */
enum class FenreRelScenario {
    @Json(name = "tank_lav")
    TANK_LAV,
}
