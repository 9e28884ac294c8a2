/*
 * Lists the allowed sources for the weekly deal request, and each value is the exact string sent
 * as the source query parameter.
 */
package com.eldarix.rewards.api.network

enum class WeeklyObneVikSource(val value: String) {
  HOME("home"),
  EDITORIAL("editorial"),
  SHOP("shop"),
}
