package com.eldarix.loans.network.purchaseManagement

import Eu.s_2

/**
 * name and data are required; metadata may be null or absent.
 */
@s_2(generateAdapter = true)
public data class PageViewTrackerEvent(
  public val name: String,
  public val `data`: PageViewEventData,
  public val metadata: Map<String, String>?,
)
