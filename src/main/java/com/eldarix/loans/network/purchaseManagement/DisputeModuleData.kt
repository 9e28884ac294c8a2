/*
 * Describes a dispute's status icon and detail items, both required, plus an optional message,
 * tracking data and action button.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DisputeModuleData(
  public val status: Icon,
  public val message: AffirmCopy?,
  public val items: List<DetailItem>,
  public val trackingV3: TrackingV3?,
  public val button: DisputeAction?,
)
