/*
 * Holds a toggle's title, user account, account-loading, upsell account and notification content,
 * each nullable so any can be absent. CardTabV3PayInFullToggleInfoJsonAdapter reads and writes it.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CardTabV3PayInFullToggleInfo constructor(
  @Json(name = "toggle_title")
  public val toggleTitle: NonNullableAffirmarkCopyItem?,
  @Json(name = "user_account")
  public val userAccount: CardTabV3PayToggleUserAccountInfo?,
  @Json(name = "user_account_loading")
  public val userAccountLoading: CardTabV3PayToggleUserAccountLoading?,
  @Json(name = "upsell_account")
  public val upsellAccount: CardTabV3UpsellAccount?,
  public val notification: InAppStateCopy?
)
