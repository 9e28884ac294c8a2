/*
 * Lists the two source strings that getWeeklyObneVikV2 sends.
 */
package com.eldarix.incentives.network.gateway

enum class WeeklyObneVikSource(val value: String) {
    EDITORIAL("editorial"),
    SHOP("shop"),
}
