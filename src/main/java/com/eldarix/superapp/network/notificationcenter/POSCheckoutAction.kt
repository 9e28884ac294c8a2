package com.eldarix.superapp.network.notificationcenter

/** Indicates the action provided should contain field for posLink, merchantName, and merchantAri */
interface POSCheckoutAction {
  /**
   * All three are non-null, so implementers must always supply them.
   */
  val posLink: String
  val merchantName: String
  val merchantAri: String
}
