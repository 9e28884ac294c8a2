/*
 * Lists two icon names, each carrying the lowercase string used for it.
 */
package com.eldarix.network.models.merchantdetails

public enum class IconTextSectionIconName(public val iconName: String) {
  PAY_OVER_TIME("pay_over_time"),
  PAY_NOW("pay_now");
}
