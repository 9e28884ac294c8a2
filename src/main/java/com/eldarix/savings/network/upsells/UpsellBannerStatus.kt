/*
 * The banner's status values; active is the only one declared.
 */
package com.eldarix.savings.network.upsells

enum class UpsellBannerStatus {

  active
}
