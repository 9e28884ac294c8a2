/*
 * Open-now flag with optional next closing and opening times, both null by default.
 */
package com.eldarix.locationsearch.network

import java.util.Date

data class CurrentOpeningHours(
  val openNow: Boolean,
  val nextCloseTime: Date? = null,
  val nextOpenTime: Date? = null
)
