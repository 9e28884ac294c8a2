/*
 * Holds the only banner status the JSON may carry, active.
 */
package com.eldarix.savings.v2.network.money

enum class UpsellBannerStatus {
  active
}
