/*
 * Allowed dismiss_status values of an upsell banner, matched by constant name.
 */
package com.eldarix.savings.v2.network.consumer_savings

public enum class UpsellBannerDismissStatus {
  dismissable,
  nondismissable,
}
