/*
 * Declares the read-only title, action, logging data and optional tracker that implementing
 * merchant types provide.
 */
package com.eldarix.shopping.network.response

import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action

interface ShopTabMerchant {
  val title: String
  val action: Action
  val loggingData: ShopTabMerchantLoggingData

  val trackerV3: TrackerV3?
}
