package com.eldarix.user.education.network.models

import com.squareup.moshi.JsonClass

/** Tracker metadata of a cta button. */
@JsonClass(generateAdapter = true)
public data class CtaTrackerMetadata(
  val screen: Int,
  val category: String,
  val cta: String,
)
