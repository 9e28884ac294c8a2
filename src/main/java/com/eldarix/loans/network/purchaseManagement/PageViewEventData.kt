/*
 * Holds one page-view event's fields. pageName and productArea are required, and the seven other
 * string fields may be null.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PageViewEventData(
  public val pageName: String,
  public val productArea: String,
  public val userAri: String?,
  public val sessionAri: String?,
  public val merchantAri: String?,
  public val checkoutAri: String?,
  public val chargeAri: String?,
  public val jaldelinAri: String?,
  public val partnerName: String?,
)
