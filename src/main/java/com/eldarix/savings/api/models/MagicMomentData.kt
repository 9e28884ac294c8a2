package com.eldarix.savings.api.models

/**
 * Five optional display strings, any of which may be null.
 */
data class MagicMomentData(
  val header: String?,
  val amount: String?,
  val dateInfo: String?,
  val detail: String?,
  val cta: String?,
)
