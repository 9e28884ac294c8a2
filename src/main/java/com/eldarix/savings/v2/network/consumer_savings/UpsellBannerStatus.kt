/*
 * The single status an upsell banner's JSON status string may hold.
 */
package com.eldarix.savings.v2.network.consumer_savings

public enum class UpsellBannerStatus {
  active,
}
