/*
 * Groups header, description and cta copy items, each required and non-null.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GenericSuccessOrFailureCopy(
  val header: AffirmarkCopyItem,
  val description: AffirmarkCopyItem,
  val cta: AffirmarkCopyItem,
)
