/*
 * Holds the JSON layout string for each module type, read by Module.LAYOUTS.
 */
package com.eldarix.feed.network.response.dealsMall

enum class ModuleLayout(val jsonValue: String) {

  DEALS_MALL_LAYOUT("deals_grid_2_columns"),
  UNKNOWN_LAYOUT("unknown")
}
