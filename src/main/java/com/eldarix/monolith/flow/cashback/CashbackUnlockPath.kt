/*
 * Navigation path for the cashback unlock layout, carrying the origin and the tracking info the
 * page reads. Equality and hashing use just these two fields.
 */
package com.eldarix.monolith.flow.cashback

import cashbackunlock.CashbackOrigin
import cashbackunlock.TrackingInfo
import paths.FlowPath
import com.eldarix.central.R.layout as PageName

data class CashbackUnlockPath(
  val origin: CashbackOrigin,
  val trackingInfo: TrackingInfo
) : FlowPath(pageName = PageName.cashback_unlock_page) {

  /**
   * Only origin and trackingInfo are compared, so any state held in FlowPath is ignored.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is CashbackUnlockPath) {
      return false
    }

    if (origin != other.origin) {
      return false
    }

    if (trackingInfo != other.trackingInfo) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    var result = origin.hashCode()
    // Combines the two hashes with 31; for example, hashes 1 and 2 give 31·1+2 = 33, which matches
    // what equals compares.
    result = 31 * result + trackingInfo.hashCode()
    return result

  }
}
