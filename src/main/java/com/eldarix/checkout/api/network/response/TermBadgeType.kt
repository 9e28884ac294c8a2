package com.eldarix.checkout.api.network.response

import com.squareup.moshi.Json

/**
 * The kind of badge a term option carries; the declaration order is the order in which the
 * badge views and mappers branch on it.
 */
enum class TermBadgeType {
  @Json(name = "incentive")
  incentive,

  @Json(name = "bnpl")
  bnpl,

  @Json(name = "default")
  default_,
}
