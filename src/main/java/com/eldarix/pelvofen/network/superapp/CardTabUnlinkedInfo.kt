/*
 * Holds three optional parts of an unlinked card tab: upsell copy, a virtual card call to action
 * and a notice.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CardTabUnlinkedInfo(
  @Json(name = "upsell_copy")
  public val upsellCopy: CardTabUnlinkedUpsellCopy?,
  @Json(name = "virtual_card_cta")
  public val virtualCardCta: CardTabUnlinkedVirtualCardCta?,
  public val notice: InAppNotification?,
)
