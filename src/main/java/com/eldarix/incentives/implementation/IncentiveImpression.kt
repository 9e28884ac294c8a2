package com.eldarix.incentives.implementation

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.squareup.moshi.Json

/**
 *  [IncentiveImpression] Represent a single incentive impression type with the corresponding [campaignId] and the [mustShow] flag.
 */
@Entity(tableName = "incentive_impression")
data class IncentiveImpression(
  @PrimaryKey @JvmField @Json(name = "campaign_id") val campaignId: String,
  @JvmField @Json(name = "must_show") val mustShow: Boolean
)
