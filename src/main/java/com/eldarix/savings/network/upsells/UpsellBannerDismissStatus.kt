/*
 * Marks whether an upsell banner can be dismissed, as read from dismiss_status.
 */
package com.eldarix.savings.network.upsells

enum class UpsellBannerDismissStatus {

  dismissable,
  nondismissable
}
