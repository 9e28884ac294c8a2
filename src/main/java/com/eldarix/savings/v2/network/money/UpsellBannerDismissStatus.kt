/*
 * Lists the two dismiss states that a banner's dismiss_status key can hold.
 */
package com.eldarix.savings.v2.network.money

enum class UpsellBannerDismissStatus {
  dismissable,
  nondismissable
}
