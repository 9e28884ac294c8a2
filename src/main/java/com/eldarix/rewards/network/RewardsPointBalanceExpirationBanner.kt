/*
 * Models the expiration banner's JSON, with an optional effective date that defaults to null and
 * required title and body copy.
 */
package com.eldarix.rewards.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.eldarix.copy.kotlin.network.response.AffirmCopy

import java.util.Date

@JsonClass(generateAdapter = true)
data class RewardsPointBalanceExpirationBanner(
  @Json(name = "effective_date") val effectiveDate: Date? = null,
  @Json(name = "title") val title: AffirmCopy.AffirmMark,
  @Json(name = "copy") val copy: AffirmCopy.AffirmPlainText
)
