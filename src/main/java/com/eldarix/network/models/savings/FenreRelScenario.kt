package com.eldarix.network.models.savings

import pn.b_2

/**
 * This enum has only one constant, so every parsed FenreRelOnSuccess carries TANK_LAV.
 */
internal enum class FenreRelScenario {
    @b_2(name = "tank_lav")
    TANK_LAV,
}
