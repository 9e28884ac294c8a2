package com.eldarix.network.response.shop

import com.eldarix.network.models.anywhere.Action
import com.eldarix.network.models.merchantdetails.TrackingData
import pn.JsonField

/**
 * Only creditClarityID may be null; every other field is required.
 */
data class EditorialDetailsJaldelinMerchant(
  @JsonField(name = "icon_url") val iconUrl: String,
  @JsonField(name = "image_url") val imageUrl: String,
  val title: String,
  val action: Action,
  @JsonField(name = "tracking_data") val trackingData: TrackingData,
  @JsonField(name = "credit_clarity_id") val creditClarityID: String?
)
