/*
 * Pairs each of two icon constants with its lowercase snake_case string name.
 */
package com.eldarix.feed.api.network.response.merchantdetails

enum class IconTextSectionIconName(val iconName: String) {
  PAY_OVER_TIME("pay_over_time"),
  PAY_NOW("pay_now"),
}
